package com.belnorix.BusinessBelnoRix;

class UrlFailureListener implements c.c.b.c.g.e {
    final MoreAppsManager manager;

    UrlFailureListener(MoreAppsManager moreAppsManager) {
        this.manager = moreAppsManager;
    }

    @Override
    public void a(Exception exception) {
        System.out.println("URL : 1" + exception.getMessage());
        // Without a resolved link, allAppsUrl falls back to this fixed address.
        this.manager.allAppsUrl = "http://www.samplesoft.example/android_all_apps.json";
    }
}
