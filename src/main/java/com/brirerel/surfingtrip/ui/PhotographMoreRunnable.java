/*
 * Runnable that sets isMore to true before calling getSSPList, so that call sees the flag;
 * PhotographRefreshRunnable sets it false.
 */
package com.brirerel.surfingtrip.ui;

class PhotographMoreRunnable implements Runnable

{
    final HJ_PhotographActivity activity;

    PhotographMoreRunnable(final HJ_PhotographActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isMore = true;
        activity.getSSPList();
    }

}
