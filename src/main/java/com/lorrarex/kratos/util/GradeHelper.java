/*
 * Derives grade figures from the cached user account and the grade table, where each UserGrade
 * pairs a level with a needCount score threshold. getGradeInfo packs level, score, points to the
 * next level and a flag into a QosStats, reusing its bitrate, resolution, frameRate and stalled
 * fields. findGradeIndex maps a score to a position in the level-sorted table, getGradeProgress
 * measures the score above the current level's threshold, and getGradeLogos splits a level's
 * comma-separated logo URLs.
 */
package com.lorrarex.kratos.util;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.UserGrade;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.data.lcoal.QosStats;

import java.util.Collections;
import java.util.List;

public class GradeHelper {
	@Nullable
	public static QosStats getGradeInfo() {
		// Stays null unless both the cached user info and the grade list exist.
		QosStats qosStats = null;
		UserDetailInfo userDetailInfo = AppPreferences.getUserDetailInfo();
		if (userDetailInfo != null) {
			int score = userDetailInfo.getUserAccount().getScore();//积分
			int level = userDetailInfo.getUserAccount().getGrade();//等级
			List<UserGrade> userGradeList = KratosApplication.getUserGrades();
			if (userGradeList != null) {
				// Sorts in place by ascending level, so the entry at i-1 is the grade just below
				// the entry at i.
				Collections.sort(userGradeList, GradeLevelAscComparator.getInstance());
				boolean gradeUp = false;
				int pointsNeedLevelUp = 0;
				for (int i = 0; i < userGradeList.size(); i++) {
					UserGrade userGrade = userGradeList.get(i);
					// Finds the next level. Example: levels 1, 2, 3 with thresholds 0, 100, 250
					// and current level 2 match at i=2, giving 250-100 = 150. At the top level
					// there is no match and the value stays 0.
					if (userGrade.level == level + 1) {
						if (i == 0) {
							pointsNeedLevelUp = userGrade.needCount;
						} else {
							UserGrade userGradeBefore = userGradeList.get(i - 1);
							pointsNeedLevelUp = userGrade.needCount - userGradeBefore.needCount;
						}
						// gradeUp is true exactly when the next level is not the first entry in
						// the sorted list.
						gradeUp = i != 0;
						break;
					}
				}
				qosStats = new QosStats();
				qosStats.setBitrate(level);//等级
				qosStats.setResolution(score);//总积分
				qosStats.setFrameRate(pointsNeedLevelUp);//升级需要的积分
				qosStats.setStalled(gradeUp);//是否升级过
			}
		}
		return qosStats;
	}

	static int compareGradeLevelsAscending(UserGrade lhs, UserGrade rhs) {
		return lhs.level < rhs.level ? -1 : 1;
	}

	/**
	 * Returns the index of the last entry, in level order, whose needCount is at most score, and
	 * returns early on an exact match. Example: thresholds 0, 100, 250 with score 180 give 1.
	 * Score 100 also gives 1. No list, or no qualifying entry, gives 0.
	 */
	public static int findGradeIndex(int score) {
		int newLevelIndex = 0;
		List<UserGrade> userGradeList = AppPreferences.getUserGradeList();
		if (userGradeList != null) {
			Collections.sort(userGradeList, GradeLevelSortComparator.getInstance());
			for (int i = 0; i < userGradeList.size(); i++) {
				UserGrade userGrade = userGradeList.get(i);
				if (userGrade.needCount <= score) {
					newLevelIndex = i;
				}
				if (userGrade.needCount == score) {
					return i;
				}
			}
			if (newLevelIndex != 0) {
				return newLevelIndex;
			}
		}
		return 0;
	}

	static int compareGradeLevels(UserGrade lhs, UserGrade rhs) {
		return lhs.level < rhs.level ? -1 : 1;
	}

	/**
	 * 获取当前等级的积分进度
	 */
	public static int getGradeProgress(int score, int level) {
		int progress = 0;
		// A level of 0 means the current grade is read from cached user info. If there is none,
		// the level stays 0 and only a grade with level 0 can match.
		if (level == 0) {
			UserDetailInfo userDetailInfo = AppPreferences.getUserDetailInfo();
			//等级
			if (userDetailInfo != null) {
				level = userDetailInfo.getUserAccount().getGrade();
			}
		}

		List<UserGrade> userGradeList = AppPreferences.getUserGradeList();
		if (userGradeList != null) {
			for (int i = 0; i < userGradeList.size(); i++) {
				UserGrade userGrade = userGradeList.get(i);
				if (userGrade.level == level) {
					//当前等级进度
					progress = score - userGrade.needCount;
					break;
				}
			}
		}
		return progress;
	}

	/**
	 * Returns the split URLs of the first entry with this level that has a non-empty logoUrl, or
	 * null if there is no such entry or no grade list.
	 */
	public static String[] getGradeLogos(int grade) {
		List<UserGrade> userGradeList = KratosApplication.getUserGrades();
		if (userGradeList != null) {
			for (UserGrade userGrade : userGradeList) {
				if (userGrade.level == grade) {
					if (!TextUtils.isEmpty(userGrade.logoUrl)) {
						String[] logoUrls = userGrade.logoUrl.split(",");
						return logoUrls;
					}
				}
			}
		}
		return null;
	}
}
