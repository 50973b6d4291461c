/*
 * Plain holder for one question's type, id, answering time and correctness, all as Strings that
 * start null. It has only getters and setters and does not implement Parcelable, so it cannot be
 * written into a Parcel as it is.
 */
package com.ixlavia.study.bean;

public class StudyVideoTopicInfoBean {
    private String qa_type;//题目类型
    private String qa_id;//题目id
    private String qa_time;//答题用时
    private String is_right;//是否答对

    public String getQa_type() {
        return qa_type;
    }

    public void setQa_type(String qa_type) {
        this.qa_type = qa_type;
    }

    public String getQa_id() {
        return qa_id;
    }

    public void setQa_id(String qa_id) {
        this.qa_id = qa_id;
    }

    public String getQa_time() {
        return qa_time;
    }

    public void setQa_time(String qa_time) {
        this.qa_time = qa_time;
    }

    public String getIs_right() {
        return is_right;
    }

    public void setIs_right(String is_right) {
        this.is_right = is_right;
    }
}
