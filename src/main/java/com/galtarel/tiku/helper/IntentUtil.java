/*
 * Picks the activity for a practice session and fills the bundle with the knowledge point and
 * question type. With a null knowledgePoint it targets QuestionActivity and leaves the bundle
 * untouched. Otherwise the object is cast to ExerciseRecord and its name picks the activity. The
 * method never attaches the bundle to the intent.
 */
package com.galtarel.tiku.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galtarel.tiku.activity.MaterialQuestionActivity;
import com.galtarel.tiku.activity.QuestionActivity;
import com.galtarel.tiku.model.ExerciseRecord;

public class IntentUtil {
	
	private static String TAG = IntentUtil.class.getName();
	
	public static Intent buildIntent( Context context , Object knowledgePoint, Intent intent, Bundle bundle ){
		
		//根据知识点筛选出题型
		if(knowledgePoint == null){
			if(intent == null){
				intent = new Intent(context , QuestionActivity.class);
			}
			Logger.debug(TAG, "tag is null . pass subject_catalog parametter!");
		}else{
			ExerciseRecord record;
			if((record = (ExerciseRecord)knowledgePoint ) != null){
				int questionType = 0;
				//材料类题型使用 MaterialQuestionActivity
				if(record.getName().contains("阅读") || record.getName().contains("诗歌鉴赏")
						 || record.getName().contains("默写") || record.getName().contains("完型" )
						 || record.getName().contains("完形")
						 ){
					// A caller-supplied intent keeps its own target; question_type still records
					// the material case as 1.
					if(intent == null){
						intent = new Intent(context , MaterialQuestionActivity.class);
					}
					questionType = 1;
				}else{
					if(intent == null){
						intent = new Intent(context , QuestionActivity.class);
					}
				}
				// bundle must be non-null whenever knowledgePoint is non-null.
				bundle.putSerializable("knowledge_point",  record);
				bundle.putInt("question_type", questionType);
				Logger.debug(TAG, "tag is not null . pass knowledge_point parametter!");
			}
		}
		return intent;
	}
	
}
