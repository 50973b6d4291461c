/*
 * Response for a video activity: a status and message envelope wraps a DataDTO with the activity's
 * name, description, finish time and its list of questions, and each question carries its options.
 * Server values are plain strings. Each option also has two boolean fields for the screen,
 * recording the user's choice and whether it was judged correct; both start false and change only
 * through their setters.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 视频活动信息及视频中的题目
 */
public class GetVideoInfoBean {

    /**
     * status is a boxed Integer, so it is null when never set, and comparing it with == 0 then
     * unboxes and throws.
     */
    private Integer status; // 0 表示成功
    private String message;
    /**
     * data stays null until set, so calling getData().getVideoQas() on an unset response throws.
     */
    private DataDTO data;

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
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String actName;
        private String actDesc;
        /**
         * finishTime is kept as raw text; nothing here parses or checks its format.
         */
        private String finishTime;
        /**
         * videoQas keeps the order it was given and is null, not empty, when unset.
         */
        private List<VideoQasDTO> videoQas;

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public String getActDesc() {
            return actDesc;
        }

        public void setActDesc(String actDesc) {
            this.actDesc = actDesc;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public List<VideoQasDTO> getVideoQas() {
            return videoQas;
        }

        public void setVideoQas(List<VideoQasDTO> videoQas) {
            this.videoQas = videoQas;
        }

        /**
         * 视频中的一道题；qastoreType 为 radio/checkbox/whether，isRight 为 "Y"/"N"/""
         */
        public static class VideoQasDTO {

            private String qaId;
            private String qastoreContent;
            private String qastoreType;
            /**
             * isRight is text, not a boolean, and the empty string is a third state besides "Y"
             * and "N"; compare with "Y".equals(isRight), which also copes with null.
             */
            private String isRight;
            /**
             * Each option marks isAnswer on its own, so more than one option of a question can be
             * "Y".
             */
            private List<OptionListDTO> optionList;

            public String getQaId() {
                return qaId;
            }

            public void setQaId(String qaId) {
                this.qaId = qaId;
            }

            public String getQastoreContent() {
                return qastoreContent;
            }

            public void setQastoreContent(String qastoreContent) {
                this.qastoreContent = qastoreContent;
            }

            public String getQastoreType() {
                return qastoreType;
            }

            public void setQastoreType(String qastoreType) {
                this.qastoreType = qastoreType;
            }

            public String getIsRight() {
                return isRight;
            }

            public void setIsRight(String isRight) {
                this.isRight = isRight;
            }

            public List<OptionListDTO> getOptionList() {
                return optionList;
            }

            public void setOptionList(List<OptionListDTO> optionList) {
                this.optionList = optionList;
            }

            /**
             * 一个选项；isAnswer 为 "Y" 表示正确答案
             */
            public static class OptionListDTO {

                private String optionId;
                private String optionContent;
                /**
                 * isAnswer is the server's mark and is separate from the screen-side isRight
                 * below; nothing here keeps the two in sync.
                 */
                private String isAnswer;
                /**
                 * isCheck and isRight are primitives, so they default to false and are never null;
                 * their accessors are isCheck()/setCheck and isRight()/setRight.
                 */
                private boolean isCheck; // 界面用：是否选中
                private boolean isRight; // 界面用：是否判为正确

                public String getOptionId() {
                    return optionId;
                }

                public void setOptionId(String optionId) {
                    this.optionId = optionId;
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

                public boolean isCheck() {
                    return isCheck;
                }

                public void setCheck(boolean isCheck) {
                    this.isCheck = isCheck;
                }

                public boolean isRight() {
                    return isRight;
                }

                public void setRight(boolean isRight) {
                    this.isRight = isRight;
                }
            }
        }
    }
}
