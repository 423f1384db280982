package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the ads SDK's RewardItem, the reward a rewarded ad gives; nothing reads it here.
 */
public interface RewardItem {
}
