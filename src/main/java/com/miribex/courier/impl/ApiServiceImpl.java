package com.miribex.courier.impl;

/**
 * 远程接口服务层
 *
 */
public class ApiServiceImpl {
}
