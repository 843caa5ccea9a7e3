/*
 * Keeps a local SQLite cache in tiku.db with three tables: the signed-in user, knowledge points
 * per region and subject, and cached subject-page text. Each method opens the database through the
 * helper and most close it again before returning. Reads use fixed column positions, so they
 * depend on the column order in onCreate. Saving a user replaces the whole user table, knowledge
 * points are written only once per region and subject, and a subject page is inserted or updated
 * in place.
 */
package com.galtarel.tiku.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galtarel.tiku.model.ExerciseRecord;
import com.galtarel.tiku.model.UserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TikuDatabaseHelper extends SQLiteOpenHelper {
	
	private static String logTag = TikuDatabaseHelper.class.getName();
	private static String userInfoTable = "user_info";
	private static String knowledgePointTable = "knowledge_point";
	private static String subjectPageTable = "subject_page";

	/**
	 * With the version fixed at 1, onCreate runs only when the database file does not exist yet.
	 */
	public TikuDatabaseHelper(Context context) {
		super(context, "tiku.db", null, 1);
	}
	
	/**
	 * Every row is read, but each one replaces userInfo, so the last row wins. The result is null
	 * when the table is empty. Indices 0 to 18 follow the user_info column order in onCreate.
	 */
	public final UserProfile loadUserInfo() {
		UserProfile userInfo = null;
		
		String sql = "select * from " + userInfoTable;
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			userInfo = new UserProfile();
			userInfo.setUserId(cursor.getInt(0));
			userInfo.setSessionId(cursor.getString(1));
			userInfo.setUserName(cursor.getString(2));
			userInfo.setPassword(cursor.getString(3));
			userInfo.setNickName(cursor.getString(4));
			userInfo.setQuestionRange(cursor.getString(5));
			userInfo.setRegionCatalogId(cursor.getString(6));
			userInfo.setForecastScore(cursor.getInt(7));
			userInfo.setBeat(cursor.getDouble(8));
			userInfo.setExperience(cursor.getInt(9));
			userInfo.setPetId(cursor.getInt(10));
			userInfo.setPetStatus(cursor.getInt(11));
			userInfo.setTag(cursor.getString(12));
			userInfo.setFinish(cursor.getInt(13));
			userInfo.setRightRate(cursor.getDouble(14));
			userInfo.setTotalUse(cursor.getInt(15));
			userInfo.setRank(cursor.getInt(16));
			userInfo.setTotalFriend(cursor.getInt(17));
			userInfo.setFollowState(cursor.getInt(18));			
		}
		
		if (userInfo!=null) {
			// sessionId and password are logged as *** rather than their values.
			Logger.debug(logTag, "用户信息: \n"
					+"userId:"+userInfo.getUserId()+"\n"
					+"sessionId:"+"***"+"\n"
					+"userName:"+userInfo.getUserName()+"\n"
					+"password:"+"***"+"\n"
					+"nickName:"+userInfo.getNickName()+"\n"
					+"questionRange:"+userInfo.getQuestionRange()+"\n"
					+"regionCatalogId:"+userInfo.getRegionCatalogId()+"\n"
					+"forecastScore:"+userInfo.getForecastScore()+"\n"
					+"beat:"+userInfo.getBeat()+"\n"
					+"experience:"+userInfo.getExperience()+"\n"
					+"petId:"+userInfo.getPetId()+"\n"
					+"petStatus:"+userInfo.getPetStatus()+"\n"
					+"tag:"+userInfo.getTag()+"\n"
					+"finish:"+userInfo.getFinish()+"\n"
					+"rightRate:"+userInfo.getRightRate()+"\n"
					+"totalUse:"+userInfo.getTotalUse()+"\n"
					+"rank:"+userInfo.getRank()+"\n"
					+"totalFriend:"+userInfo.getTotalFriend()+"\n"
					+"isFans:"+userInfo.getFollowState()+"\n"
					);
		}

		cursor.close();
		close();

		return userInfo;
	}

	/**
	 * Index 2 is knowledge_info in the subject_page column order. Only the first match is read,
	 * and the result is null when none exists.
	 */
	public final String getCachedSubjectPage(String regionCatalogId, String subjectId) {
		String subjectPageInfo = null;
		
		String sql = "select * from "+subjectPageTable + " where region_catalog_id=? and subject_id=?";
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(sql, new String[]{regionCatalogId, subjectId});
		if (cursor.moveToNext()) {
			subjectPageInfo = cursor.getString(2);
		}
		cursor.close();
		close();
		return subjectPageInfo;
	}
	
	/**
	 * A null term returns null, while no match returns an empty list. The term is wrapped in % for
	 * a substring match, so "abc" becomes "%abc%". Columns 0 and 2 (region and subject name) are
	 * not read into the records.
	 */
	public final List searchKnowledgePoints(String knowledgePoint, String regionCatalogId,
			String subjectId) {
		if (knowledgePoint == null) {
			return null;
		}
		List pointList = new ArrayList();
		// 将参数中的'字符转义成''，用%包围便于模糊搜索
		knowledgePoint = knowledgePoint.replace("'", "''");

		String sql = "select * from "+knowledgePointTable + " where region_catalog_id=? and subject_id=? and point_name like ?";
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(sql, new String[] { regionCatalogId, subjectId, "%"+knowledgePoint+"%" });
		while (cursor.moveToNext()) {
			ExerciseRecord kp = new ExerciseRecord();
			kp.setSubjectId(cursor.getString(1));
			kp.setKnowledgeId(cursor.getString(3));
			kp.setParentId(cursor.getString(4));
			kp.setName(cursor.getString(5));
			kp.setIcon(cursor.getInt(6));
			pointList.add(kp);
		}
		cursor.close();
		close();
		return pointList;
	}

	public final void saveUserInfo(UserProfile userInfo) {
		// Clearing first keeps user_info at a single row. clearUserInfo closes the helper, so a
		// writable database is opened again below.
		clearUserInfo();
		
		int userId = userInfo.getUserId();
		String sessionId = userInfo.getSessionId();
		String userName = userInfo.getUserName();
		String password = userInfo.getPassword();
		String nickName = userInfo.getNickName();
		String questionRange = userInfo.getQuestionRange();
		String regionCatalogId = userInfo.getRegionCatalogId();
		int forecastScore = userInfo.getForecastScore();
		double beat = userInfo.getBeat();
		int experience = userInfo.getExperience();
		int petId = userInfo.getPetId();
		int petStatus = userInfo.getPetStatus();
		String tag = userInfo.getTag();
		int finish = userInfo.getFinish();
		double rightRate = userInfo.getRightRate();
		int totalUse = userInfo.getTotalUse();
		int rank = userInfo.getRank();
		int totalFriend = userInfo.getTotalFriend();
		int isFans = userInfo.getFollowState();
		Logger.debug(logTag, "用户信息: \n"+"userId:"+userId+"\n"
				+"sessionId:"+"***"+"\n"
				+"userName:"+userName+"\n"
				+"password:"+"***"+"\n"
				+"nickName:"+nickName+"\n"
				+"questionRange:"+questionRange+"\n"
				+"regionCatalogId:"+regionCatalogId+"\n"
				+"forecastScore:"+forecastScore+"\n"
				+"beat:"+beat+"\n"
				+"experience:"+experience+"\n"
				+"petId:"+petId+"\n"
				+"petStatus:"+petStatus+"\n"
				+"tag:"+tag+"\n"
				+"finish:"+finish+"\n"
				+"rightRate:"+rightRate+"\n"
				+"totalUse:"+totalUse+"\n"
				+"rank:"+rank+"\n"
				+"totalFriend:"+totalFriend+"\n"
				+"isFans:"+isFans+"\n");
		String saveUserInfoSql = "insert into "+userInfoTable+
				"(user_id , session_id , user_name , password , nickName,"
				+ "question_range , region_catalog_id,forecast_score , beat , experience ,"
				+ " pet_id , pet_status , tag ,finish ,"
				+ " right_rate , total_use , rank , total_friend , is_fans)"
				+ "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// The order of values must match the column list in the insert above, one per ?
		// placeholder.
		Object[] values = { userId, sessionId, userName, password, nickName,
				questionRange, regionCatalogId, forecastScore, beat,experience,
				petId, petStatus, tag, finish,
				rightRate, totalUse, rank, totalFriend, isFans };
		SQLiteDatabase db = getWritableDatabase();
		db.execSQL(saveUserInfoSql, values);
		close();
	}

	/**
	 * The writable handle is opened before the null check, and the same helper also serves the
	 * readable query below.
	 */
	public final void saveKnowledgePoints(List knowledgePointList,
			String regionCatalogId, String subjectId, String subjectName) {
		Logger.debug(logTag, "存储知识点到本地数据库");
		SQLiteDatabase db = getWritableDatabase();
		if (knowledgePointList == null) {
			Logger.debug(logTag, "knowledgePointList == null");
			return;
		}
		// 查询是否已经存储了知识点
		String querySql = "select * from " + knowledgePointTable + " where region_catalog_id=? and subject_id=? limit 1";
		SQLiteDatabase sqliteDB = getReadableDatabase();
		Cursor cursor = sqliteDB.rawQuery(querySql, new String[] {regionCatalogId, subjectId});
		boolean existFlag = false;
		// Any single row for this region and subject makes the method return, so a later list for
		// the same subject is never written over the stored points.
		while(cursor.moveToNext()) {
			existFlag = true;
		}
		cursor.close();
		
		if(existFlag) {
			Logger.debug(logTag, "knowledge point exist! subject_id:"+subjectId);
			return;
		}
		
		String sql = "insert into "+knowledgePointTable+
				"(region_catalog_id,subject_id,subject_name,kid,parent_id,"
				+ "point_name,icon) values(?,?,?,?,?,?,?)";
		// Each top-level point is inserted, then its direct children; deeper levels are not
		// visited. Each row's parent_id comes from the record itself.
		for (Iterator i = knowledgePointList.iterator(); i.hasNext();) {
			ExerciseRecord kp = (ExerciseRecord) i.next();
			db.execSQL(sql, new Object[] { regionCatalogId, subjectId,
					subjectName, kp.getKnowledgeId(),
					kp.getParentId(), kp.getName(),
					Integer.valueOf(kp.getIcon()) });
			List children = kp.getChildren();
			if (children != null) {
				for (Iterator j = children.iterator(); j.hasNext();) {
					ExerciseRecord childKp = (ExerciseRecord) j.next();
					db.execSQL(sql,
							new Object[] { regionCatalogId, subjectId,
									subjectName, childKp.getKnowledgeId(),
									childKp.getParentId(), childKp.getName(),
									Integer.valueOf(childKp.getIcon()) });
				}
			}
		}
		close();
	}

	public final void clearUserInfo() {
		Logger.debug(logTag, "清空用户信息表数据");
		String tableName = userInfoTable;
		Logger.debug(logTag, "清空" + tableName + "表数据");
		SQLiteDatabase db = getWritableDatabase();
		// A null where clause deletes every row in the table.
		db.delete(tableName, null, null);
		close();
	}

	/**
	 * Writes the page as an update when a row for this region and subject exists, and as an insert
	 * otherwise.
	 */
	public final void cacheSubjectPage(String regionCatalogId, String subjectId, String knowledgeInfo) {
		Logger.debug(logTag, "存储学科首页数据到本地数据库");
		SQLiteDatabase db = getWritableDatabase();
		String querySql = "select * from "+subjectPageTable + " where region_catalog_id=? and subject_id=? limit 1";
		SQLiteDatabase sqliteDB = getReadableDatabase();
		Cursor cursor = sqliteDB.rawQuery(querySql,
				new String[] { regionCatalogId, subjectId });
		boolean existFlag=false;
		while (cursor.moveToNext()) {
			existFlag = true;
		}
		cursor.close();
		
		String sql=null;
		if(existFlag) {
			sql = "update "+subjectPageTable +" set knowledge_info=? where region_catalog_id=? and subject_id=?";
		} else {
			sql = "insert into "+subjectPageTable +
					"(knowledge_info , region_catalog_id , subject_id) values(?,?,?)";
		}
		Logger.debug(logTag, "======saveSubjectPageInfo======>"+sql);
		// Both statements take knowledge_info first, then region and subject, so one argument
		// array fits either one.
		db.execSQL(sql, new Object[] { knowledgeInfo, regionCatalogId, subjectId });
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// All text columns are declared char, and the column order here fixes the indices that the
		// read methods use.
		String userInfoTableSql = "create table "
				+ userInfoTable
				+ "(user_id int , session_id char , user_name char,"
				+ " password char , nickName char,question_range char "
				+ ", region_catalog_id char,forecast_score int , beat double,"
				+ " experience int , pet_id int , pet_status int , tag char,"
				+ "finish int , right_rate double , total_use int , rank int , "
				+ "total_friend int , is_fans int)";
		String knowledgePointTableSql = " create table "
				+ knowledgePointTable
				+ "(region_catalog_id char,subject_id char,"
				+ " subject_name char , kid char, parent_id char , point_name char "
				+ ", icon int)";
		String subjectPageSql = " create table "
				+ subjectPageTable
				+ "(region_catalog_id char, subject_id char, knowledge_info char)";
		db.execSQL(userInfoTableSql);
		db.execSQL(knowledgePointTableSql);
		db.execSQL(subjectPageSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
