/*
 * Holder for the participants of a tutoring session: a list of entries, each with a real name and
 * an image path, both as strings.
 */
package com.ixlavia.geesen.bean;

import java.util.List;

/**
 * 结构：在线辅导的参与人员
 */
public class BeanTutorNumber {

    /**
     * Null until it is set, with no empty-list default, so readers must check for null.
     */
    private List<MemberListBean> memberList;

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    public static class MemberListBean {

        private String REALNAME;
        private String IMG_PATH;

        public String getREALNAME() {
            return REALNAME;
        }

        public void setREALNAME(String REALNAME) {
            this.REALNAME = REALNAME;
        }

        public String getIMG_PATH() {
            return IMG_PATH;
        }

        public void setIMG_PATH(String IMG_PATH) {
            this.IMG_PATH = IMG_PATH;
        }
    }
}
