/*
 * Sign-in data split into sign_info, holding coins text and an int sign, and sign_ini, holding
 * help text and a list of IniBean entries. Every nested level implements Serializable, which
 * serializing the outer object with them filled requires.
 */
package com.priveria.weipa.model;

import java.io.Serializable;
import java.util.List;

public class SignInModel implements Serializable {
    public SignInfoBean sign_info;
    public SignIniBean sign_ini;

    public static class SignInfoBean implements Serializable {
        public String coins;
        public int sign;
    }

    public static class SignIniBean implements Serializable {
        public String sign_help;
        public List<IniBean> ini;

        public static class IniBean implements Serializable {
            /**
             * coins is an int here but a String in SignInfoBean, so moving a value between them
             * needs a parse or a format.
             */
            public int coins;
            public boolean sign;
            public boolean signEnd;
            public boolean endView;

            public boolean isSign() {
                return sign;
            }

            public boolean isSignEnd() {
                return signEnd;
            }

            public boolean isEndView() {
                return endView;
            }
        }
    }
}
