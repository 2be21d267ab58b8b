/*
 * Holds process-wide state in static volatile fields, each read and written through a plain getter
 * and setter pair, and also exposes four fixed topic templates. Every mutable field is volatile,
 * so a value written by one thread is seen by any other thread on its next read. No field depends
 * on another: one step of a flow sets a value and a later step reads it back. The only order
 * needed is that a field is set before a caller expects it to be non-null.
 */
package com.miribex.courier.utils;

import com.miribex.courier.dto.http.response.BillInfo;
import com.miribex.courier.dto.http.response.Courier;
import com.miribex.courier.dto.http.response.DeviceInfoVo;
import com.miribex.courier.dto.http.response.ExpressOrder;
import com.miribex.courier.dto.http.response.QueryWaybillNoInfoForOpenResponse;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every member is static and there is no instance state, so all callers share one copy of each
 * value.
 */
public class VolatileDataUtil {
    /**
     * The left operand is already a String, so '+' is appended as a character rather than added as
     * a number, giving "express/app/+/command/request". The three topics below are built the same
     * way with their own prefix or suffix.
     */
    private static final String APP_REQUEST_TOPIC = "express/app/"+ '+'+"/command/request";
    private static final String APP_RESPONSE_TOPIC = "express/app/"+ '+'+"/command/request/response";
    private static final String TERMINAL_REQUEST_TOPIC = "express/terminal/"+ '+'+"/command/request";
    private static final String TERMINAL_RESPONSE_TOPIC = "express/terminal/"+ '+'+"/command/request/response";

    /**
     * Boxed and reference fields start as null, so each getter returns null until its setter has
     * run. Callers must check for null before unboxing, for example before using getLatestVersion
     * in a boolean test.
     */
    private static volatile Boolean latestVersion;
    private static volatile String ignoreVersion;
    /**
     * Setters store the list reference they are given, so later changes made through that list by
     * any holder show through the getter. Volatile covers only the swap of the reference itself,
     * not the list's contents.
     */
    private static volatile List<Long> boxIds;
    /**
     * Final and never replaced. getUseBoxes hands out this same counter so callers update it with
     * its atomic methods, and nothing here resets it to zero.
     */
    private static final AtomicInteger useBoxes = new AtomicInteger(0);
    //新发快
    private static volatile BillInfo billInfo;
    /**
     * Each field is volatile on its own and no lock spans fields. A reader taking billInfo and
     * then billNo may therefore see one from an older write and the other from a newer one.
     */
    private static volatile String billNo;
    //打印
    private static volatile String orderNo;
    //投寄
    private static volatile List<Integer> lockBoxes;
    private static volatile String receiverMobile;
    private static volatile Integer boxNo;
    //已签收投寄
    private static volatile Courier courier;
    private static volatile Double courierMoney;
    //附属设备
    private static volatile List<DeviceInfoVo.CabinetInfoVo> subsidiaryInfoVoList;
    //选中的附属设备
    private static volatile Integer selectedAssistant;
    /**
     * Unlike the constant templates above, these four topics start null and hold whatever concrete
     * value a caller sets.
     */
    private static volatile String requestTopic;
    private static volatile String responseTopic;
    private static volatile String terminalRequestTopic;
    private static volatile String terminalResponseTopic;
    private static volatile QueryWaybillNoInfoForOpenResponse.ResultData billInfoV2;
    private static volatile ExpressOrder expressOrder;

    public static void setCourier(Courier c){
        courier = c;
    }
    public static Courier getCourier(){
        return courier;
    }
    public static void setCourierMoney(Double m){
        courierMoney = m;
    }
    public static Double getCourierMoney(){
        return courierMoney;
    }
    public static void setLatestVersion(Boolean b){
        latestVersion = b;
    }
    public static Boolean getLatestVersion(){
        return latestVersion;
    }
    public static void setIgnoreVersion(String v){
        ignoreVersion = v;
    }
    public static String getIgnoreVersion(){
        return ignoreVersion;
    }
    public static void setLockBoxes(List<Integer> boxes){
        lockBoxes = boxes;
    }
    public static List<Integer> getLockBoxes(){
        return lockBoxes;
    }
    public static void setBoxIds(List<Long> ids){
        boxIds = ids;
    }
    public static List<Long> getBoxIds(){
        return boxIds;
    }
    /**
     * Returns the shared counter itself rather than its value. For example,
     * getUseBoxes().incrementAndGet() on a counter at 2 leaves every caller seeing 3.
     */
    public static AtomicInteger getUseBoxes(){
        return useBoxes;
    }
    public static void setBillInfo(BillInfo bi){
        billInfo = bi;
    }
    public static BillInfo getBillInfo(){
        return billInfo;
    }
    public static void setBillNo(String no){
        billNo = no;
    }
    public static String getBillNo(){
        return billNo;
    }
    public static void setReceiverMobile(String mobile){
        receiverMobile = mobile;
    }
    public static String getReceiverMobile(){
        return receiverMobile;
    }
    public static void setBoxNo(Integer no){
        boxNo = no;
    }
    public static Integer getBoxNo(){
        return boxNo;
    }
    public static void setOrderNo(String no){
        orderNo = no;
    }
    public static String getOrderNo(){
        return orderNo;
    }
    public static void setSubsidiaryInfoVoList(List<DeviceInfoVo.CabinetInfoVo> subsidiaryInfoVoList) {
        VolatileDataUtil.subsidiaryInfoVoList = subsidiaryInfoVoList;
    }
    public static List<DeviceInfoVo.CabinetInfoVo> getSubsidiaryInfoVoList() {
        return subsidiaryInfoVoList;
    }
    public static void setSelectedAssistant(Integer cabinetNum) {
        VolatileDataUtil.selectedAssistant = cabinetNum;
    }
    public static Integer getSelectedAssistant() {
        return selectedAssistant;
    }
    public static void setRequestTopic(String t) {
        VolatileDataUtil.requestTopic = t;
    }
    public static String getRequestTopic() {
        return requestTopic;
    }
    public static void setResponseTopic(String t){
        VolatileDataUtil.responseTopic = t;
    }
    public static String getResponseTopic(){
        return responseTopic;
    }
    public static void setTerminalRequestTopic(String t){
        VolatileDataUtil.terminalRequestTopic = t;
    }
    public static String getTerminalRequestTopic(){
        return terminalRequestTopic;
    }
    public static void setTerminalResponseTopic(String t){
        VolatileDataUtil.terminalResponseTopic = t;
    }
    public static String getTerminalResponseTopic(){
        return terminalResponseTopic;
    }
    public static void setBillInfoV2(QueryWaybillNoInfoForOpenResponse.ResultData bi){
        billInfoV2 = bi;
    }
    public static QueryWaybillNoInfoForOpenResponse.ResultData getBillInfoV2(){
        return billInfoV2;
    }
    public static void setExpressOrder(ExpressOrder order){
        expressOrder = order;
    }
    public static ExpressOrder getExpressOrder(){
        return expressOrder;
    }
    /**
     * Returns the fixed template, never the value stored through setRequestTopic, so the two can
     * differ.
     */
    public static String getAPP_REQUEST_TOPIC() {
        return APP_REQUEST_TOPIC;
    }
    public static String getAPP_RESPONSE_TOPIC() {
        return APP_RESPONSE_TOPIC;
    }
    public static String getTERMINAL_REQUEST_TOPIC() {
        return TERMINAL_REQUEST_TOPIC;
    }
    public static String getTERMINAL_RESPONSE_TOPIC() {
        return TERMINAL_RESPONSE_TOPIC;
    }
}
