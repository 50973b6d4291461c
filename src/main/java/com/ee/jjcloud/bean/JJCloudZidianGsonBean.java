/*
 * Top-level holder for a dictionary result: a list of RESULTLISTBean groups, each pairing one
 * ITEMTYPETABBean with a list of JJCloudZidianContentBean rows. Every accessor passes values
 * through unchanged, so lists stay null until set and are shared by reference.
 */
package com.ee.jjcloud.bean;

import java.util.List;

public class JJCloudZidianGsonBean {

    /**
     * Null until set; the getter returns the stored list itself, so callers should check for null
     * before iterating.
     */
    private List<RESULTLISTBean> RESULT_LIST;

    public List<RESULTLISTBean> getRESULT_LIST() {
        return RESULT_LIST;
    }

    public void setRESULT_LIST(List<RESULTLISTBean> RESULT_LIST) {
        this.RESULT_LIST = RESULT_LIST;
    }

    public static class RESULTLISTBean {

        /**
         * The single entry that describes this group; it may be null if never set.
         */
        private ITEMTYPETABBean ITEM_TYPE_TAB;
        /**
         * The content rows that belong to this group, held as a separate list from ITEM_TYPE_TAB.
         */
        private List<JJCloudZidianContentBean> CRS_LAYER_TAB;

        public ITEMTYPETABBean getITEM_TYPE_TAB() {
            return ITEM_TYPE_TAB;
        }

        public void setITEM_TYPE_TAB(ITEMTYPETABBean ITEM_TYPE_TAB) {
            this.ITEM_TYPE_TAB = ITEM_TYPE_TAB;
        }

        public List<JJCloudZidianContentBean> getCRS_LAYER_TAB() {
            return CRS_LAYER_TAB;
        }

        public void setCRS_LAYER_TAB(List<JJCloudZidianContentBean> CRS_LAYER_TAB) {
            this.CRS_LAYER_TAB = CRS_LAYER_TAB;
        }

        /**
         * Has the same five string fields as JJCloudZidianContentBean but is a separate type, so
         * values must be copied field by field to convert between the two.
         */
        public static class ITEMTYPETABBean {
            private String ORD_NO;
            private String ITEM_TYPE;
            private String VALUE;
            private String TYPE_CODE;
            private String CODE;

            public String getORD_NO() {
                return ORD_NO;
            }

            public void setORD_NO(String ORD_NO) {
                this.ORD_NO = ORD_NO;
            }

            public String getITEM_TYPE() {
                return ITEM_TYPE;
            }

            public void setITEM_TYPE(String ITEM_TYPE) {
                this.ITEM_TYPE = ITEM_TYPE;
            }

            public String getVALUE() {
                return VALUE;
            }

            public void setVALUE(String VALUE) {
                this.VALUE = VALUE;
            }

            public String getTYPE_CODE() {
                return TYPE_CODE;
            }

            public void setTYPE_CODE(String TYPE_CODE) {
                this.TYPE_CODE = TYPE_CODE;
            }

            public String getCODE() {
                return CODE;
            }

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }
        }
    }
}
