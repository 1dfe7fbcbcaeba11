/*
 * Groups a phone-search result into public list fields: full user records in listFull, and plain
 * String lists in otherCompExsit, isExsit and listNull.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;
import java.util.List;

public class UserByPhoneSearchBean {
    public List<UserByPhoneSearchListFull> listFull;
    public  List<String> otherCompExsit;
    public  List<String> isExsit;
    public  List<String> listNull;
    /**
     * These are non-static inner classes, so each instance needs an enclosing
     * UserByPhoneSearchBean and is created with outer.new. This class declares no fields.
     */
    public class UserByPhoneSearchOtherCompExist implements  Serializable{
    }
    public class UserByPhoneSearchListFull implements  Serializable{
        public String companyId;
        public String gender ;
        public String id;
        public String isDriver;
        public String isEnable;
        public String isSuperAdamin;
        public String mobilePhone;
        public String photo;
        public String userName;

    }
    /**
     * Same String fields as UserByPhoneSearchListFull. listNull holds Strings, so entries of this
     * class are not what that list stores.
     */
    public class UserByPhoneSearchListNull  implements  Serializable{
        public String companyId;
        public String gender ;
        public String id;
        public String isDriver;
        public String isEnable;
        public String isSuperAdamin;
        public String mobilePhone;
        public String photo;
        public String userName;

    }
}
