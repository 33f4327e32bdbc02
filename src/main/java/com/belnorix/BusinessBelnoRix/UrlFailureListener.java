/*
 * Task failure handler that logs the error message and sets the manager's allAppsUrl to a fixed
 * JSON address, so an all-apps URL is still available.
 */
package com.belnorix.BusinessBelnoRix;

class UrlFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final MoreAppsManager manager;

    UrlFailureListener(MoreAppsManager moreAppsManager) {
        this.manager = moreAppsManager;
    }

    @Override
    public void onFailure(Exception exception) {
        System.out.println("URL : 1" + exception.getMessage());
        this.manager.allAppsUrl = "http://www.samplesoft.example/android_all_apps.json";
    }
}
