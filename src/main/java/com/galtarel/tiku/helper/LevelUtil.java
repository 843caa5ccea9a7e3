/*
 * Maps scores to levels on a quadratic scale, gives percent progress within a level, and looks up
 * avatar resource ids.
 */
package com.galtarel.tiku.helper;

import com.galtarel.tiku.TikuApplication;

public class LevelUtil {
    private static String tag = LevelUtil.class.getName();

    public static int getLevel(int score) {
        int level = 1;
        // Level L starts at (L-1)^2 + 4(L-1), giving thresholds 0, 5, 12 and 21. For score 5 the
        // loop passes 0 and 5, stops at 12 and returns 2; a negative score returns 0.
        while (Math.pow(level-1, 2) + 4*(level-1) <= score) {
            level++;
        }
        return level - 1;
    }

    public static int getLevelProgress(int score, int level) {
        int curLevel = (int) (Math.pow(level-1, 2) + 4*(level-1));
        int nextLevel = (int) (Math.pow(level, 2) + 4*(level));
        // For level 2 and score 8: (8-5)*100/(12-5) = 42 after integer truncation.
        return (score - curLevel) * 100 / (nextLevel - curLevel);
    }

    public static int getAvatarId(int gid, int index) {
        int result = 0;
        try {
        // The key is gid and index joined as text, so gid 1 with index 12 and gid 11 with index 2
        // both give "112"; any exception falls back to the "11" entry.
        result = TikuApplication.primaryIcons.get(gid+""+index);
        } catch (Exception e) {
            Logger.logException(tag, "get user avatar failed! return default avatar!", e);
            result = TikuApplication.primaryIcons.get("11");
        }
        return result;
    }
}
