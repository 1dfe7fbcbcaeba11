/*
 * Plain serializable holder of a trip's numeric id and status code, read and written through
 * getters and setters without checks.
 */
package com.fenrerex.vvuser.view.neworder;

import java.io.Serializable;

/**
 * The trip being run now and its state.
 */
public class NowExeOrder implements Serializable {
    private int id;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
