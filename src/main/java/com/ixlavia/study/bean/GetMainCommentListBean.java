/*
 * Wraps one page of posts under status and message. The subclasses for my posts and my replies
 * reuse this shape unchanged, and each post record takes all its fields from NewData.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 活动的全部主贴（分页）
 */
public class GetMainCommentListBean {

    private Integer status; // 0 表示成功
    private String message;
    /**
     * Typed with DataDTO, so elements are DataDTO objects, which still pass wherever NewData is
     * expected.
     */
    private List<DataDTO> data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * 一条主贴。整个列表会用 Gson 转成 json 交给主贴详情页按 NewData 解析，所以字段与 NewData 相同
     */
    public static class DataDTO extends NewData {
    }
}
