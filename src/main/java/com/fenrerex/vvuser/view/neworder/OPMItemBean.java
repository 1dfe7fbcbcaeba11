package com.fenrerex.vvuser.view.neworder;

import com.fenrerex.vvuser.bean.Company;
import java.util.List;

/**
 * One page of plans other people made for the user.
 */
public class OPMItemBean {
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    /**
     * A plan someone else made for the user: startTime in epoch milliseconds, process the state text,
     * toCompanyDetail the provider; checked is the selection on screen.
     */
    public static class OrdersBean {
        private int id;
        private long startTime;
        private String startAdd;
        private String endAdd;
        private String process;
        private String phone;
        private Company toCompanyDetail;
        private boolean checked;

        public int getId() {
            return id;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStartAdd() {
            return startAdd;
        }

        public String getEndAdd() {
            return endAdd;
        }

        public String getProcess() {
            return process;
        }

        public String getPhone() {
            return phone;
        }

        public Company getToCompanyDetail() {
            return toCompanyDetail;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
