/*
 * Request body for call creation, serialized to JSON by CallNetYaHUtils.requestChannel.
 */
package com.gy.ad.pro.call;

public class CreateCallYaHParams {

    private Integer callerRole;

    private Integer callType;

    private Long calleeId;


    /**
     * The arguments come in the order callType, callerRole, calleeId, which is not the field
     * order.
     */
    public CreateCallYaHParams(Integer callType, Integer callerRole, Long calleeId) {
        this.callerRole = callerRole;
        this.callType = callType;
        this.calleeId = calleeId;
    }

    public void setCallerRole(Integer callerRole) {
        this.callerRole = callerRole;
    }

    public Integer getCallerRole() {
        return callerRole;
    }

    public void setCalleeId(Long calleeId) {
        this.calleeId = calleeId;
    }

    public Long getCalleeId() {
        return calleeId;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public Integer getCallType() {
        return callType;
    }
}
