/*
 * Runnable that sets isMore to false before calling getSSPList, so that call sees the flag;
 * PhotographMoreRunnable sets it true.
 */
package com.brirerel.surfingtrip.ui;

class PhotographRefreshRunnable implements Runnable

{
    final HJ_PhotographActivity activity;

    PhotographRefreshRunnable(final HJ_PhotographActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.isMore = false;
        activity.getSSPList();
    }

}
