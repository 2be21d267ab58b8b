package com.miribex.courier.impl;

/**
 * 本地数据库服务层
 *
 */
public class DbServiceImpl {
}
