package com.fenrerex.vvuser.bean.msg;

/**
 * A stop of a job-task plan (the list MsgJobTaskActivity keeps); no member is read.
 */
public class Stop {
}
