/*
 * Holds a status/message/page-info/list structure as a tree of plain mutable objects. The outer
 * class keeps a status, a message, one PageInfoDTO and a list of DataDTO entries. Each DataDTO
 * holds lists of AttUserListDTO, WorkQuestionsDTO (each with its own WorkQuestionOptionsDTO list)
 * and AttAssignmentListDTO, plus one WorkUserDTO and one WorkMessagesDTO. No method does more than
 * read or write a single field, and no constructor is declared, so every object starts with null
 * references, false booleans and zero ints until something sets them. Child objects and lists are
 * stored and returned as the same references, and nothing validates values or keeps fields at
 * different levels consistent with each other.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * Root of the tree. equals and hashCode are not overridden anywhere in this class or its nested
 * types, so two instances with identical contents are still unequal, and List.contains or remove
 * on them compares by identity.
 */
public class GetAllAttAttinfoListBean {

    /**
     * Wrapper Integer, so it is null until set. Writing getStatus() == 200 against an int literal
     * unboxes it and throws NullPointerException when null. Comparing two Integer objects with ==
     * compares references, which for values outside -128..127 can be false even when the numbers
     * match.
     */
    private Integer status;
    private String message;
    /**
     * Single child, null until setPageInfo is called. Its four counters are independent stored
     * values; none is computed from the size of the data list below.
     */
    private PageInfoDTO pageInfo;
    /**
     * getData hands back this same list object, so a caller adding or removing through it changes
     * the bean. If it was never set it is null, and a for-each over it would throw
     * NullPointerException, so callers check it first.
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

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getData. Passing null clears it.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * May return null if never set. Chaining getPageInfo().getCurrentPage() then throws
     * NullPointerException, so callers check both levels.
     */
    public PageInfoDTO getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoDTO pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Static nested, so it can be created as new GetAllAttAttinfoListBean.PageInfoDTO() without an
     * outer instance. It has only accessors, so each getter returns whatever its setter last
     * received.
     */
    public static class PageInfoDTO {

        /**
         * All four are Integer and may be null independently. Arithmetic or comparisons such as
         * currentPage < totalPage auto-unbox both sides and throw NullPointerException if either
         * is null.
         */
        private Integer currentPage;
        private Integer pageSize;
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

        /**
         * Returns the stored value only. After setTotalCount(45) and setPageSize(10) on a fresh
         * object, this still returns null unless setTotalPage was also called.
         */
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

    /**
     * One element of the outer data list. It shares field names such as userId, realName, groupId,
     * attStudStatus and attPoint with AttUserListDTO, and userId, realName, groupId and
     * canContinueAnswer with WorkUserDTO. Each copy is a separate field, and nothing here keeps
     * them in step.
     */
    public static class DataDTO {

        /**
         * Integer here but primitive int in WorkUserDTO, so an unset version reads as null at this
         * level and as 0 there.
         */
        private Integer version;
        /**
         * Typed String although named like a flag, so its accessors are getIsDeleted and
         * setIsDeleted rather than the isX form used for booleans. Any test of it is a string
         * comparison, and calling equals on a null value throws.
         */
        private String isDeleted;
        /**
         * The created and updated fields are plain strings. This class does no parsing or format
         * checking on them.
         */
        private String createdBy;
        private String createdDt;
        private String updatedBy;
        private String updatedDt;
        /**
         * The same field name appears in AttUserListDTO, WorkQuestionsDTO, AttAssignmentListDTO
         * and WorkUserDTO. None of them is copied from this one, so each child holds whatever its
         * own setter received.
         */
        private String attinfoId;
        private String entityId;
        private String researchId;
        private String attTitle;
        private String attDes;
        /**
         * String, whereas allowAnswerCount and assignmentCount are Integer. Using needCount,
         * commentCount or attUserCount numerically needs Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String needCount;
        private String checkType;
        private String autoScore;
        private String attStatus;
        private String attType;
        private String remark;
        /**
         * These three Integers accept any value, including null and negatives; no range check is
         * made here.
         */
        private Integer allowAnswerCount;
        private Integer allowAnswerTime;
        private Integer requireScore;
        /**
         * Another flag-style String, like isShowDir, isGroup and isInspectChk below. A test
         * written as expected.equals(getIsGroup()) tolerates a null field, while
         * getIsGroup().equals(expected) throws NullPointerException.
         */
        private String isDisplayParsing;
        private String finishCondition;
        private String attPoint;
        private String isShowDir;
        private String homework;
        private String appId;
        private String isGroup;
        private String isInspectChk;
        private String workType;
        /**
         * Its type declares no fields, so an instance carries nothing beyond its identity and
         * whether this reference is null.
         */
        private WorkMessagesDTO workMessages;
        private String canContinueAnswer;
        private String commentCount;
        private String userId;
        private String userGroupId;
        private String realName;
        /**
         * Start and end are independent strings. Nothing here parses them or compares one against
         * the other.
         */
        private String attStartDt;
        private String attEndDt;
        private String groupId;
        /**
         * Integer with no bounds check. No method here derives it from other fields, such as the
         * lists below.
         */
        private Integer coursePercent;
        private Integer assignmentCount;
        /**
         * Like data in the outer class, the child lists are stored and returned by reference. Each
         * may be null independently, and an empty list and a null list are separate states that
         * callers handle separately.
         */
        private List<AttUserListDTO> attUserList;
        /**
         * Single child object, separate from attUserList. The same user-related field names may
         * hold different values in the two places, since nothing links them.
         */
        private WorkUserDTO workUser;
        /**
         * Wildcard element type: reads give Object, and only null can be added through this
         * reference. Callers wanting typed elements must cast, or replace the whole list via the
         * setter.
         */
        private List<?> workUserProcesses;
        /**
         * Questions stay in the order passed to setWorkQuestions. The ordNo inside each element is
         * never used here to sort them.
         */
        private List<WorkQuestionsDTO> workQuestions;
        /**
         * The same holds here: list order is whatever the setter received, and each element's
         * orderNo is not read by this class.
         */
        private List<AttAssignmentListDTO> attAssignmentList;
        private String attUserCount;
        private String attStudStatus;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Integer getAllowAnswerCount() {
            return allowAnswerCount;
        }

        public void setAllowAnswerCount(Integer allowAnswerCount) {
            this.allowAnswerCount = allowAnswerCount;
        }

        public Integer getAllowAnswerTime() {
            return allowAnswerTime;
        }

        public void setAllowAnswerTime(Integer allowAnswerTime) {
            this.allowAnswerTime = allowAnswerTime;
        }

        public Integer getRequireScore() {
            return requireScore;
        }

        public void setRequireScore(Integer requireScore) {
            this.requireScore = requireScore;
        }

        public String getIsDisplayParsing() {
            return isDisplayParsing;
        }

        public void setIsDisplayParsing(String isDisplayParsing) {
            this.isDisplayParsing = isDisplayParsing;
        }

        public String getFinishCondition() {
            return finishCondition;
        }

        public void setFinishCondition(String finishCondition) {
            this.finishCondition = finishCondition;
        }

        public String getAttPoint() {
            return attPoint;
        }

        public void setAttPoint(String attPoint) {
            this.attPoint = attPoint;
        }

        public String getIsShowDir() {
            return isShowDir;
        }

        public void setIsShowDir(String isShowDir) {
            this.isShowDir = isShowDir;
        }

        public String getHomework() {
            return homework;
        }

        public void setHomework(String homework) {
            this.homework = homework;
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

        public WorkMessagesDTO getWorkMessages() {
            return workMessages;
        }

        public void setWorkMessages(WorkMessagesDTO workMessages) {
            this.workMessages = workMessages;
        }

        public String getCanContinueAnswer() {
            return canContinueAnswer;
        }

        public void setCanContinueAnswer(String canContinueAnswer) {
            this.canContinueAnswer = canContinueAnswer;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserGroupId() {
            return userGroupId;
        }

        public void setUserGroupId(String userGroupId) {
            this.userGroupId = userGroupId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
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

        public Integer getAssignmentCount() {
            return assignmentCount;
        }

        public void setAssignmentCount(Integer assignmentCount) {
            this.assignmentCount = assignmentCount;
        }

        public List<AttUserListDTO> getAttUserList() {
            return attUserList;
        }

        public void setAttUserList(List<AttUserListDTO> attUserList) {
            this.attUserList = attUserList;
        }

        public WorkUserDTO getWorkUser() {
            return workUser;
        }

        public void setWorkUser(WorkUserDTO workUser) {
            this.workUser = workUser;
        }

        public List<?> getWorkUserProcesses() {
            return workUserProcesses;
        }

        /**
         * Accepts a list of any element type and stores that reference unchanged, so the caller's
         * later edits to it show through the getter.
         */
        public void setWorkUserProcesses(List<?> workUserProcesses) {
            this.workUserProcesses = workUserProcesses;
        }

        public List<WorkQuestionsDTO> getWorkQuestions() {
            return workQuestions;
        }

        public void setWorkQuestions(List<WorkQuestionsDTO> workQuestions) {
            this.workQuestions = workQuestions;
        }

        public List<AttAssignmentListDTO> getAttAssignmentList() {
            return attAssignmentList;
        }

        public void setAttAssignmentList(List<AttAssignmentListDTO> attAssignmentList) {
            this.attAssignmentList = attAssignmentList;
        }

        public String getAttUserCount() {
            return attUserCount;
        }

        public void setAttUserCount(String attUserCount) {
            this.attUserCount = attUserCount;
        }

        public String getAttStudStatus() {
            return attStudStatus;
        }

        public void setAttStudStatus(String attStudStatus) {
            this.attStudStatus = attStudStatus;
        }

        /**
         * Element type of DataDTO's attUserList. It carries its own attinfoId, attTitle and attDes
         * beside those in DataDTO, so an element can disagree with its parent and nothing here
         * detects it.
         */
        public static class AttUserListDTO {

            private Integer version;
            private String isDeleted;
            private String createdBy;
            private String createdDt;
            private String updatedBy;
            private String updatedDt;
            /**
             * attUserId and attAssignmentId also appear in AttAssignmentListDTO. No method here
             * looks up one object from the other by these values.
             */
            private String attUserId;
            private String userId;
            private String realName;
            private String groupId;
            private String workUserProcessId;
            private String attAssignmentId;
            private String attinfoId;
            private String attId;
            private String attStudStatus;
            private String attPoint;
            private String tchrId;
            private String isCommend;
            private String startedDt;
            private String finishedDt;
            private String remark;

            private String attTitle;

            private String attDes;
            private String hits;
            private String score;
            private String scoreCnt;
            /**
             * These codes are held as opaque strings. They are neither validated nor linked to one
             * another here.
             */
            private String subCode;
            private String sectionCode;
            private String ageSecCode;
            private String textbookCode;
            private String volCode;
            private String taskCode;
            private String chapterCode;
            /**
             * Stored as given. No URL parsing or encoding happens in this class, so a malformed
             * value surfaces only where it is used.
             */
            private String url;
            private String imageUrl;
            private String attUserNo;
            /**
             * Also a String. A Comparator using String.compareTo puts "10" ahead of "9", so
             * ordering by these values numerically needs parsing first.
             */
            private String sortScore;
            private String corrrctWorkDt;
            private String isAlternative;
            private String commendDt;
            private String isInspectCommend;
            private String inspectCommendDt;
            private String commendCnt;
            /**
             * A String, not a boolean, so it holds whatever text was set, including null.
             */
            private String flag;
            private String keyWord;
            private String assignmentName;
            private String fileName;
            /**
             * Integer here and in AttAssignmentListDTO. No constants or enum map its values, so
             * callers compare raw numbers and must guard against null before unboxing.
             */
            private Integer assignmentType;
            private Integer assignmentTypeFormat;
            /**
             * A wildcard list like workUserProcesses, so elements come back as Object.
             */
            private List<?> attuserCorrectList;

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

            public String getAttUserId() {
                return attUserId;
            }

            public void setAttUserId(String attUserId) {
                this.attUserId = attUserId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getWorkUserProcessId() {
                return workUserProcessId;
            }

            public void setWorkUserProcessId(String workUserProcessId) {
                this.workUserProcessId = workUserProcessId;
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

            public String getAttId() {
                return attId;
            }

            public void setAttId(String attId) {
                this.attId = attId;
            }

            public String getAttStudStatus() {
                return attStudStatus;
            }

            public void setAttStudStatus(String attStudStatus) {
                this.attStudStatus = attStudStatus;
            }

            public String getAttPoint() {
                return attPoint;
            }

            public void setAttPoint(String attPoint) {
                this.attPoint = attPoint;
            }

            public String getTchrId() {
                return tchrId;
            }

            public void setTchrId(String tchrId) {
                this.tchrId = tchrId;
            }

            public String getIsCommend() {
                return isCommend;
            }

            public void setIsCommend(String isCommend) {
                this.isCommend = isCommend;
            }

            public String getStartedDt() {
                return startedDt;
            }

            public void setStartedDt(String startedDt) {
                this.startedDt = startedDt;
            }

            public String getFinishedDt() {
                return finishedDt;
            }

            public void setFinishedDt(String finishedDt) {
                this.finishedDt = finishedDt;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            public String getHits() {
                return hits;
            }

            public void setHits(String hits) {
                this.hits = hits;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getScoreCnt() {
                return scoreCnt;
            }

            public void setScoreCnt(String scoreCnt) {
                this.scoreCnt = scoreCnt;
            }

            public String getSubCode() {
                return subCode;
            }

            public void setSubCode(String subCode) {
                this.subCode = subCode;
            }

            public String getSectionCode() {
                return sectionCode;
            }

            public void setSectionCode(String sectionCode) {
                this.sectionCode = sectionCode;
            }

            public String getAgeSecCode() {
                return ageSecCode;
            }

            public void setAgeSecCode(String ageSecCode) {
                this.ageSecCode = ageSecCode;
            }

            public String getTextbookCode() {
                return textbookCode;
            }

            public void setTextbookCode(String textbookCode) {
                this.textbookCode = textbookCode;
            }

            public String getVolCode() {
                return volCode;
            }

            public void setVolCode(String volCode) {
                this.volCode = volCode;
            }

            public String getTaskCode() {
                return taskCode;
            }

            public void setTaskCode(String taskCode) {
                this.taskCode = taskCode;
            }

            public String getChapterCode() {
                return chapterCode;
            }

            public void setChapterCode(String chapterCode) {
                this.chapterCode = chapterCode;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getAttUserNo() {
                return attUserNo;
            }

            public void setAttUserNo(String attUserNo) {
                this.attUserNo = attUserNo;
            }

            public String getSortScore() {
                return sortScore;
            }

            public void setSortScore(String sortScore) {
                this.sortScore = sortScore;
            }

            public String getCorrrctWorkDt() {
                return corrrctWorkDt;
            }

            public void setCorrrctWorkDt(String corrrctWorkDt) {
                this.corrrctWorkDt = corrrctWorkDt;
            }

            public String getIsAlternative() {
                return isAlternative;
            }

            public void setIsAlternative(String isAlternative) {
                this.isAlternative = isAlternative;
            }

            public String getCommendDt() {
                return commendDt;
            }

            public void setCommendDt(String commendDt) {
                this.commendDt = commendDt;
            }

            public String getIsInspectCommend() {
                return isInspectCommend;
            }

            public void setIsInspectCommend(String isInspectCommend) {
                this.isInspectCommend = isInspectCommend;
            }

            public String getInspectCommendDt() {
                return inspectCommendDt;
            }

            public void setInspectCommendDt(String inspectCommendDt) {
                this.inspectCommendDt = inspectCommendDt;
            }

            public String getCommendCnt() {
                return commendCnt;
            }

            public void setCommendCnt(String commendCnt) {
                this.commendCnt = commendCnt;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getKeyWord() {
                return keyWord;
            }

            public void setKeyWord(String keyWord) {
                this.keyWord = keyWord;
            }

            public String getAssignmentName() {
                return assignmentName;
            }

            public void setAssignmentName(String assignmentName) {
                this.assignmentName = assignmentName;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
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

            public List<?> getAttuserCorrectList() {
                return attuserCorrectList;
            }

            public void setAttuserCorrectList(List<?> attuserCorrectList) {
                this.attuserCorrectList = attuserCorrectList;
            }
        }

        /**
         * Element of DataDTO's workQuestions. Each one holds its own options list, forming the
         * deepest branch of the tree: outer bean, DataDTO, WorkQuestionsDTO,
         * WorkQuestionOptionsDTO.
         */
        public static class WorkQuestionsDTO {

            private Integer version;
            private String isDeleted;
            private String createdBy;
            private String createdDt;
            private String updatedBy;
            private String updatedDt;
            /**
             * Repeated in each WorkQuestionOptionsDTO. Nothing copies this value into the
             * children, so a setQastoreId call here does not reach existing options.
             */
            private String qastoreId;
            private String attinfoId;
            private String qastoreContent;
            private String qastoreDesc;
            /**
             * Per-question Integer, independent of DataDTO's requireScore and WorkUserDTO's
             * workPoint. No sum or comparison between them is computed here.
             */
            private Integer qastoreScore;
            private String courseId;
            private String qastoreType;
            /**
             * This class never reads it. Two questions may hold the same ordNo, or null. A caller
             * sorting with Comparator.comparing(WorkQuestionsDTO::getOrdNo) gets a
             * NullPointerException when any ordNo is null.
             */
            private Integer ordNo;

            /**
             * Text rather than boolean. It is not computed from the options' isAnswer or
             * isUserAnswer values and holds whatever was last set.
             */
            private String isAnswerRight;


            /**
             * Stored by reference. Calling setCheck on an option taken from this list changes the
             * same object that every other holder of the list sees.
             */
            private List<WorkQuestionOptionsDTO> workQuestionOptions;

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

            public String getQastoreId() {
                return qastoreId;
            }

            public void setQastoreId(String qastoreId) {
                this.qastoreId = qastoreId;
            }

            public String getAttinfoId() {
                return attinfoId;
            }

            public void setAttinfoId(String attinfoId) {
                this.attinfoId = attinfoId;
            }

            public String getQastoreContent() {
                return qastoreContent;
            }

            public void setQastoreContent(String qastoreContent) {
                this.qastoreContent = qastoreContent;
            }

            public String getQastoreDesc() {
                return qastoreDesc;
            }

            public void setQastoreDesc(String qastoreDesc) {
                this.qastoreDesc = qastoreDesc;
            }

            public Integer getQastoreScore() {
                return qastoreScore;
            }

            public void setQastoreScore(Integer qastoreScore) {
                this.qastoreScore = qastoreScore;
            }

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getQastoreType() {
                return qastoreType;
            }

            public void setQastoreType(String qastoreType) {
                this.qastoreType = qastoreType;
            }

            public Integer getOrdNo() {
                return ordNo;
            }

            public void setOrdNo(Integer ordNo) {
                this.ordNo = ordNo;
            }

            public List<WorkQuestionOptionsDTO> getWorkQuestionOptions() {
                return workQuestionOptions;
            }

            public void setWorkQuestionOptions(List<WorkQuestionOptionsDTO> workQuestionOptions) {
                this.workQuestionOptions = workQuestionOptions;
            }

            public String getIsAnswerRight() {
                return isAnswerRight;
            }

            public void setIsAnswerRight(String isAnswerRight) {
                this.isAnswerRight = isAnswerRight;
            }

            /**
             * Element of a question's option list. It mixes String flags supplied from outside
             * with two primitive booleans, which start false and change only through setCheck and
             * setRight.
             */
            public static class WorkQuestionOptionsDTO {

                private Integer version;
                private String isDeleted;
                private String createdBy;
                private String createdDt;
                private String updatedBy;
                private String updatedDt;
                private String optionId;
                private String qastoreId;
                private String optionContent;
                /**
                 * A String flag. Because isUserAnswer and isRight are separate fields, nothing
                 * keeps them consistent: setting isAnswer and isUserAnswer to matching text still
                 * leaves isRight false until setRight(true) is called.
                 */
                private String isAnswer;
                private Integer ordNo;

                private String isUserAnswer;   //用户选择答案

                /**
                 * A primitive boolean, so it cannot be null and is false on a fresh object.
                 */
                private boolean isCheck;       //用于判断列表项是否被选中
                private boolean isRight;       //用于判断用户答案是否正确

                /**
                 * Follows the JavaBeans boolean convention. With the getter isCheck and the setter
                 * setCheck, introspection reports a property named check, while the field is named
                 * isCheck, so tools mapping by accessor and tools mapping by field name use
                 * different keys.
                 */
                public boolean isCheck() {
                    return isCheck;
                }

                /**
                 * The parameter is named check and assigned without this., which works only
                 * because the field has the different name isCheck.
                 */
                public void setCheck(boolean check) {
                    isCheck = check;
                }

                /**
                 * Same naming pattern as isCheck: the bean property is right, and the field is
                 * isRight.
                 */
                public boolean isRight() {
                    return isRight;
                }

                public void setRight(boolean right) {
                    isRight = right;
                }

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

                public String getOptionId() {
                    return optionId;
                }

                public void setOptionId(String optionId) {
                    this.optionId = optionId;
                }

                public String getQastoreId() {
                    return qastoreId;
                }

                public void setQastoreId(String qastoreId) {
                    this.qastoreId = qastoreId;
                }

                public String getOptionContent() {
                    return optionContent;
                }

                public void setOptionContent(String optionContent) {
                    this.optionContent = optionContent;
                }

                public String getIsAnswer() {
                    return isAnswer;
                }

                public void setIsAnswer(String isAnswer) {
                    this.isAnswer = isAnswer;
                }

                public Integer getOrdNo() {
                    return ordNo;
                }

                public void setOrdNo(Integer ordNo) {
                    this.ordNo = ordNo;
                }

                /**
                 * This field is a String, so its getter uses the get prefix, unlike the boolean
                 * isCheck and isRight. Its bean property name therefore stays isUserAnswer.
                 */
                public String getIsUserAnswer() {
                    return isUserAnswer;
                }

                public void setIsUserAnswer(String isUserAnswer) {
                    this.isUserAnswer = isUserAnswer;
                }
            }
        }

        /**
         * Declares no fields or methods. An instance has only Object's behaviour, so equality is
         * by identity and nothing can be read from it.
         */
        public static class WorkMessagesDTO {
        }

        /**
         * Element of DataDTO's attAssignmentList. It carries attAssignmentId, attinfoId, attUserId
         * and attId, the same names found in AttUserListDTO, and no method links the two types.
         */
        public static class AttAssignmentListDTO {   //签到作业

            private Integer version;
            private String isDeleted;
            private String createdBy;
            private String createdDt;
            private String updatedBy;
            private String updatedDt;
            private String attAssignmentId;
            private String attinfoId;
            private String attUserId;
            private String attId;
            private String assignmentName;
            /**
             * Separate from assignmentName. Both are stored independently, and neither falls back
             * to the other when null.
             */
            private String userAssignmentTitle;
            private String fileName;
            private String url;
            private Integer assignmentType;
            private Integer assignmentTypeFormat;
            /**
             * Named orderNo here but ordNo in the question and option classes, so any mapping
             * keyed by field name must use each spelling as it stands. This class never reads the
             * value.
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

        /**
         * Single child of DataDTO. Unlike the other nested types, it uses primitive int for
         * version, workPoint, answerCount and latestWorkPoint, so those read 0 when never set, and
         * an unset value cannot be told from a real 0.
         */
        public static class WorkUserDTO {

            private String workUserId;
            private String userId;
            private int version;
            private String isDeleted;
            private String createdBy;
            private String createdDt;
            private String updatedBy;
            private String updatedDt;
            /**
             * Kept apart from latestWorkPoint, and no method updates one from the other. After
             * setLatestWorkPoint(80), getWorkPoint still returns its earlier value, which is 0 on
             * a fresh object.
             */
            private int workPoint;
            private String checkUserId;//检查人
            private String userGroupId;//用户所属分组id
            private String groupId;   //组ID
            private String researchId;
            private String attinfoId;
            private String realName;
            private String workStatus;
            /**
             * No bounds check and no link to DataDTO's allowAnswerCount. A count of 3 against an
             * allowance of 2 is stored without complaint.
             */
            private int answerCount;
            /**
             * Same name as the DataDTO field, but the two are separate; either may be null while
             * the other is set.
             */
            private String canContinueAnswer;
            /**
             * Raw List type: any list can be assigned, and reads give Object. Adding elements
             * through it compiles with only an unchecked warning, so element types are not checked
             * at compile time.
             */
            private List workUserProcessList;
            private int latestWorkPoint; //最新交卷分数
            /**
             * Kept as text; it is never converted to a date type here.
             */
            private String submitDate;   //提交时间


            /**
             * Returns int directly, so callers cannot hit an unboxing NullPointerException here,
             * unlike with DataDTO.getVersion.
             */
            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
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

            public String getWorkUserId() {
                return workUserId;
            }

            public void setWorkUserId(String workUserId) {
                this.workUserId = workUserId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getAttinfoId() {
                return attinfoId;
            }

            public void setAttinfoId(String attinfoId) {
                this.attinfoId = attinfoId;
            }

            public String getWorkStatus() {
                return workStatus;
            }

            public void setWorkStatus(String workStatus) {
                this.workStatus = workStatus;
            }

            public String getResearchId() {
                return researchId;
            }

            public void setResearchId(String researchId) {
                this.researchId = researchId;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getUserGroupId() {
                return userGroupId;
            }

            public void setUserGroupId(String userGroupId) {
                this.userGroupId = userGroupId;
            }

            public String getCheckUserId() {
                return checkUserId;
            }

            public void setCheckUserId(String checkUserId) {
                this.checkUserId = checkUserId;
            }

            public int getWorkPoint() {
                return workPoint;
            }

            public void setWorkPoint(int workPoint) {
                this.workPoint = workPoint;
            }

            public int getAnswerCount() {
                return answerCount;
            }

            public void setAnswerCount(int answerCount) {
                this.answerCount = answerCount;
            }

            public String getCanContinueAnswer() {
                return canContinueAnswer;
            }

            public void setCanContinueAnswer(String canContinueAnswer) {
                this.canContinueAnswer = canContinueAnswer;
            }

            /**
             * Returns the raw list reference itself. Assigning it to a List of a specific type
             * compiles with an unchecked warning, and a wrong element type fails only when an
             * element is read as that type.
             */
            public List getWorkUserProcessList() {
                return workUserProcessList;
            }

            public void setWorkUserProcessList(List workUserProcessList) {
                this.workUserProcessList = workUserProcessList;
            }

            public int getLatestWorkPoint() {
                return latestWorkPoint;
            }

            public void setLatestWorkPoint(int latestWorkPoint) {
                this.latestWorkPoint = latestWorkPoint;
            }

            public String getSubmitDate() {
                return submitDate;
            }

            public void setSubmitDate(String submitDate) {
                this.submitDate = submitDate;
            }
        }
    }
}
