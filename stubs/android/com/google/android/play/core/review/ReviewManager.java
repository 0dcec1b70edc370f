package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play in-app review: ReviewManager. requestReviewFlow succeeds with a ReviewInfo;
 * launchReviewFlow completes at once, since no store is here to show the review card (the real
 * flow also tells the app nothing about what the user did). A used ReviewInfo fails.
 */
public final class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        if (reviewInfo.used) return Tasks.forException(new IllegalStateException("ReviewInfo already used"));
        reviewInfo.used = true;
        return Tasks.forResult(null);
    }
}
