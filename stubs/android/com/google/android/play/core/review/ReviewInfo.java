package com.google.android.play.core.review;

/** Stand-in for Play in-app review: ReviewInfo, the ticket requestReviewFlow hands out for one launchReviewFlow. */
public final class ReviewInfo {
    boolean used;

    ReviewInfo() {
    }
}
