/*
 * Holds a reply made of a status, a message, one detail record and a block of paging numbers. The
 * detail record carries a list of entries that each have a file name and url. It only stores
 * values: no method checks, converts or derives anything, so every getter returns what was last
 * set, or null if nothing was. The nested classes are plain holders, reached from getData down to
 * getAttAssignmentList and from getPageInfo. Numbers come as Integer or as String depending on the
 * field, so callers must unbox or parse each one according to its declared type.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * The top-level reply; data and pageInfo stay null until they are set, so callers check them
 * before reaching into the nested holders.
 */
public class GetUserAttAttinfoBean {

    /**
     * status is Integer, not int, so an unset status reads as null and unboxing it into an int
     * throws NullPointerException; compare it with equals or null-check it first.
     */
    private Integer status;
    private String message;
    /**
     * A single record rather than a list; every detail field is reached through getData.
     */
    private DataDTO data;
    private PageInfoDTO pageInfo;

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

    public DataDTO getData() {
        // Returns the held object itself, so changes made through it show up in this reply.
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public PageInfoDTO getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoDTO pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * The detail record: audit values, identifiers, text, String flags, counts and limits, plus
     * nested holders. No field is validated here, and none is kept consistent with any other.
     */
    public static class DataDTO {

        /**
         * version is the only Integer among the audit values; isDeleted, createdBy, createdDt,
         * updatedBy and updatedDt are Strings.
         */
        private Integer version;
        /**
         * isDeleted and the other is-prefixed fields are Strings rather than booleans, so callers
         * compare text; nothing here says which values mean yes.
         */
        private String isDeleted;
        private String createdBy;
        /**
         * Date-time values such as createdDt, updatedDt, attStartDt and attEndDt are kept as raw
         * Strings; nothing parses them or checks that a start comes before an end.
         */
        private String createdDt;
        private String updatedBy;
        private String updatedDt;
        /**
         * Identifiers are plain Strings; each AttAssignmentListDTO entry carries its own
         * attinfoId, and nothing here checks that it matches this one.
         */
        private String attinfoId;
        private String entityId;
        private String researchId;
        private String attTitle;
        private String attDes;
        /**
         * needCount, attUserCount and commentCount look like counts but are typed String, so a
         * caller must parse them; Integer.parseInt throws NumberFormatException on non-numeric
         * text.
         */
        private String needCount;
        private String checkType;
        private String autoScore;
        private String attStatus;
        private String attType;
        /**
         * assignmentCount is stored, not derived from attAssignmentList, so a count of 3 alongside
         * a list of 2 entries passes through unchanged.
         */
        private Integer assignmentCount;
        private String attStartDt;
        private String attEndDt;
        /**
         * allowAnswerCount and allowAnswerTime are Integer and read as null when unset, so they
         * must be null-checked before they are unboxed.
         */
        private Integer allowAnswerCount;
        private String attUserCount;
        private String commentCount;
        private String attStudStatus;
        private String isShowDir;
        private String appId;
        private String isGroup;
        private String isInspectChk;
        private String workType;
        private String isDisplayParsing;
        private Integer allowAnswerTime;
        private String finishCondition;
        /**
         * requireScore and coursePercent are Integer with no range enforced; for example, a
         * coursePercent of 120 is kept as given.
         */
        private Integer requireScore;
        /**
         * Its type declares no fields, so an instance tells a caller nothing beyond whether it is
         * null.
         */
        private WorkMessagesDTO workMessages;
        private String homework;
        private String groupId;
        private Integer coursePercent;
        private String attPoint;
        private String remark;
        private WorkUserDTO workUser;
        /**
         * The getter returns this exact list, so adding or removing entries through it changes
         * this record.
         */
        private List<AttAssignmentListDTO> attAssignmentList;
        /**
         * The element type of these lists is left open, so reading an element's contents needs an
         * instanceof check and a cast.
         */
        private List<?> attUserList;
        private List<?> workQuestions;

        public Integer getVersion() {
            return version;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedDt() {
            return createdDt;
        }

        public void setCreatedDt(String createdDt) {
            this.createdDt = createdDt;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public String getUpdatedDt() {
            return updatedDt;
        }

        public void setUpdatedDt(String updatedDt) {
            this.updatedDt = updatedDt;
        }

        public String getAttinfoId() {
            return attinfoId;
        }

        public void setAttinfoId(String attinfoId) {
            this.attinfoId = attinfoId;
        }

        public String getEntityId() {
            return entityId;
        }

        public void setEntityId(String entityId) {
            this.entityId = entityId;
        }

        public String getResearchId() {
            return researchId;
        }

        public void setResearchId(String researchId) {
            this.researchId = researchId;
        }

        public String getAttTitle() {
            return attTitle;
        }

        public void setAttTitle(String attTitle) {
            this.attTitle = attTitle;
        }

        public String getAttDes() {
            return attDes;
        }

        public void setAttDes(String attDes) {
            this.attDes = attDes;
        }

        public String getNeedCount() {
            return needCount;
        }

        public void setNeedCount(String needCount) {
            this.needCount = needCount;
        }

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public String getAutoScore() {
            return autoScore;
        }

        public void setAutoScore(String autoScore) {
            this.autoScore = autoScore;
        }

        public String getAttStatus() {
            return attStatus;
        }

        public void setAttStatus(String attStatus) {
            this.attStatus = attStatus;
        }

        public String getAttType() {
            return attType;
        }

        public void setAttType(String attType) {
            this.attType = attType;
        }

        public List<AttAssignmentListDTO> getAttAssignmentList() {
            return attAssignmentList;
        }

        public void setAttAssignmentList(List<AttAssignmentListDTO> attAssignmentList) {
            this.attAssignmentList = attAssignmentList;
        }

        public Integer getAssignmentCount() {
            return assignmentCount;
        }

        public void setAssignmentCount(Integer assignmentCount) {
            this.assignmentCount = assignmentCount;
        }

        public String getAttStartDt() {
            return attStartDt;
        }

        public void setAttStartDt(String attStartDt) {
            this.attStartDt = attStartDt;
        }

        public String getAttEndDt() {
            return attEndDt;
        }

        public void setAttEndDt(String attEndDt) {
            this.attEndDt = attEndDt;
        }

        public Integer getAllowAnswerCount() {
            return allowAnswerCount;
        }

        public void setAllowAnswerCount(Integer allowAnswerCount) {
            this.allowAnswerCount = allowAnswerCount;
        }

        public String getAttUserCount() {
            return attUserCount;
        }

        public void setAttUserCount(String attUserCount) {
            this.attUserCount = attUserCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getAttStudStatus() {
            return attStudStatus;
        }

        public void setAttStudStatus(String attStudStatus) {
            this.attStudStatus = attStudStatus;
        }

        public String getIsShowDir() {
            return isShowDir;
        }

        public void setIsShowDir(String isShowDir) {
            this.isShowDir = isShowDir;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getIsGroup() {
            return isGroup;
        }

        public void setIsGroup(String isGroup) {
            this.isGroup = isGroup;
        }

        public String getIsInspectChk() {
            return isInspectChk;
        }

        public void setIsInspectChk(String isInspectChk) {
            this.isInspectChk = isInspectChk;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        public String getIsDisplayParsing() {
            return isDisplayParsing;
        }

        public void setIsDisplayParsing(String isDisplayParsing) {
            this.isDisplayParsing = isDisplayParsing;
        }

        public Integer getAllowAnswerTime() {
            return allowAnswerTime;
        }

        public void setAllowAnswerTime(Integer allowAnswerTime) {
            this.allowAnswerTime = allowAnswerTime;
        }

        public String getFinishCondition() {
            return finishCondition;
        }

        public void setFinishCondition(String finishCondition) {
            this.finishCondition = finishCondition;
        }

        public Integer getRequireScore() {
            return requireScore;
        }

        public void setRequireScore(Integer requireScore) {
            this.requireScore = requireScore;
        }

        public WorkMessagesDTO getWorkMessages() {
            return workMessages;
        }

        public void setWorkMessages(WorkMessagesDTO workMessages) {
            this.workMessages = workMessages;
        }

        public List<?> getAttUserList() {
            return attUserList;
        }

        public void setAttUserList(List<?> attUserList) {
            this.attUserList = attUserList;
        }

        public String getHomework() {
            return homework;
        }

        public void setHomework(String homework) {
            this.homework = homework;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public Integer getCoursePercent() {
            return coursePercent;
        }

        public void setCoursePercent(Integer coursePercent) {
            this.coursePercent = coursePercent;
        }

        public String getAttPoint() {
            return attPoint;
        }

        public void setAttPoint(String attPoint) {
            this.attPoint = attPoint;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<?> getWorkQuestions() {
            return workQuestions;
        }

        public void setWorkQuestions(List<?> workQuestions) {
            this.workQuestions = workQuestions;
        }

        public WorkUserDTO getWorkUser() {
            return workUser;
        }

        public void setWorkUser(WorkUserDTO workUser) {
            this.workUser = workUser;
        }

        /**
         * Declares no fields and no methods, so it holds no readable values.
         */
        public static class WorkMessagesDTO {
        }

        /**
         * Empty in the same way as WorkMessagesDTO.
         */
        public static class WorkUserDTO {
        }

        /**
         * One entry of attAssignmentList. It has the same audit values as DataDTO, plus
         * identifiers, a name and a title, and a file name and url.
         */
        public static class AttAssignmentListDTO {

            private Integer version;
            private String isDeleted;
            private String createdBy;
            private String createdDt;
            private String updatedBy;
            private String updatedDt;
            private String attAssignmentId;
            /**
             * Kept independently of the enclosing record's attinfoId; nothing keeps the two equal.
             */
            private String attinfoId;
            private String attUserId;
            private String attId;
            private String assignmentName;
            private String userAssignmentTitle;
            private String fileName;
            /**
             * Stored as a raw String; it is neither parsed nor checked.
             */
            private String url;
            /**
             * assignmentType and assignmentTypeFormat are Integer codes that nothing here
             * interprets or bounds, and both read as null when unset.
             */
            private Integer assignmentType;
            private Integer assignmentTypeFormat;
            /**
             * orderNo is only stored; nothing sorts attAssignmentList by it, so the entries stay
             * in the order they were set.
             */
            private Integer orderNo;

            public Integer getVersion() {
                return version;
            }

            public void setVersion(Integer version) {
                this.version = version;
            }

            public String getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(String isDeleted) {
                this.isDeleted = isDeleted;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public String getCreatedDt() {
                return createdDt;
            }

            public void setCreatedDt(String createdDt) {
                this.createdDt = createdDt;
            }

            public String getUpdatedBy() {
                return updatedBy;
            }

            public void setUpdatedBy(String updatedBy) {
                this.updatedBy = updatedBy;
            }

            public String getUpdatedDt() {
                return updatedDt;
            }

            public void setUpdatedDt(String updatedDt) {
                this.updatedDt = updatedDt;
            }

            public String getAttAssignmentId() {
                return attAssignmentId;
            }

            public void setAttAssignmentId(String attAssignmentId) {
                this.attAssignmentId = attAssignmentId;
            }

            public String getAttinfoId() {
                return attinfoId;
            }

            public void setAttinfoId(String attinfoId) {
                this.attinfoId = attinfoId;
            }

            public String getAttUserId() {
                return attUserId;
            }

            public void setAttUserId(String attUserId) {
                this.attUserId = attUserId;
            }

            public String getAttId() {
                return attId;
            }

            public void setAttId(String attId) {
                this.attId = attId;
            }

            public String getAssignmentName() {
                return assignmentName;
            }

            public void setAssignmentName(String assignmentName) {
                this.assignmentName = assignmentName;
            }

            public String getUserAssignmentTitle() {
                return userAssignmentTitle;
            }

            public void setUserAssignmentTitle(String userAssignmentTitle) {
                this.userAssignmentTitle = userAssignmentTitle;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public Integer getAssignmentType() {
                return assignmentType;
            }

            public void setAssignmentType(Integer assignmentType) {
                this.assignmentType = assignmentType;
            }

            public Integer getAssignmentTypeFormat() {
                return assignmentTypeFormat;
            }

            public void setAssignmentTypeFormat(Integer assignmentTypeFormat) {
                this.assignmentTypeFormat = assignmentTypeFormat;
            }

            public Integer getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(Integer orderNo) {
                this.orderNo = orderNo;
            }
        }
    }

    /**
     * Paging numbers, each an Integer that may be null.
     */
    public static class PageInfoDTO {

        /**
         * Nothing checks currentPage against totalPage.
         */
        private Integer currentPage;
        private Integer pageSize;
        /**
         * totalPage is stored, not computed. For 45 items at 10 per page, a caller who wants the
         * page count works out (45 + 10 - 1) / 10 = 5, and that division fails when pageSize is 0.
         */
        private Integer totalPage;
        private Integer totalCount;

        public Integer getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }
    }
}
