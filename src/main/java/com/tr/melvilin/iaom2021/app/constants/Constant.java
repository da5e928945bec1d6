package com.tr.melvilin.iaom2021.app.constants;

public class Constant {

    /** The user's answers: HEALTHCARE is 1 for a healthcare professional, 0 until then. */
    public static UserInfo USER_INFO = new UserInfo();

    public static class UserInfo {
        private int HEALTHCARE;

        public int getHEALTHCARE() {
            return HEALTHCARE;
        }

        public void setHEALTHCARE(int healthcare) {
            HEALTHCARE = healthcare;
        }
    }
}
