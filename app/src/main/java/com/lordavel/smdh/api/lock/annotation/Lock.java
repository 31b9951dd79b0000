/*
 * Builds a colon-separated lock key from a fixed LOCK region, an optional keyword and a record id.
 */
package com.lordavel.smdh.api.lock.annotation;

public class Lock {

    private static final String region = "LOCK";

    private String keyword;

    private String lockId;


    /**
     * The keyword is read once here, so a null argument throws NullPointerException, and later
     * enum changes don't reach this lock.
     */
    public Lock(ILockEnum keyword, String lockId) {
        this.keyword = keyword.getKeyword();
        this.lockId = lockId;
    }

    public String getKey(){
        // Keyword ORDER with id 42 gives LOCK:ORDER:42; a null keyword gives LOCK:42.
        if (this.keyword != null) {
            return region + ":" + this.keyword + ":" + this.lockId;
        } else {
            return region + ":" + this.lockId;
        }
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }
}
