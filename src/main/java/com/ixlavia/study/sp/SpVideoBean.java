/*
 * Plain data holder for a list of per-video entries, each pairing an activity name with an int
 * position and a finish flag stored as a String.
 */
package com.ixlavia.study.sp;

import java.util.List;

public class SpVideoBean {
     /**
      * Has no initializer, so the list is null until setVideoBednList runs. The getter hands back
      * this same list reference.
      */
     List<VideoBean> videoBednList;

    public List<VideoBean> getVideoBednList() {
        return videoBednList;
    }

    public void setVideoBednList(List<VideoBean> videoBednList) {
        this.videoBednList = videoBednList;
    }

    public static class VideoBean {
        private String actName;
        private int videoPosition;
        private String isFinish;

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public int getVideoPosition() {
            return videoPosition;
        }

        public void setVideoPosition(int videoPosition) {
            this.videoPosition = videoPosition;
        }

        public String getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(String isFinish) {
            this.isFinish = isFinish;
        }
    }
}
