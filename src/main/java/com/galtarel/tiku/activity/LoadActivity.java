/*
 * Splash screen that places its two images relative to the screen height and starts a LoadThread
 * given this activity. loadDataAndStart parses the bundled knowledge-point asset. It then opens
 * the main screen, the region picker or the login screen, depending on the current user's state,
 * and finishes itself.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.account.LoginOrRegistActivity;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.DataException;
import com.galtarel.tiku.exception.ServiceException;
import com.galtarel.tiku.helper.AssetUtil;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.DataParser;

import org.json.JSONException;

public class LoadActivity extends BaseActivity {
	private ImageView topImage;
	private ImageView bottomImage;
	String TAG = LoadActivity.class.getName();

	//加载本地知识点数据，再根据登录状态跳转
	void loadDataAndStart() {
		// Parse errors are only logged, so the routing below still runs after a failed parse.
		String content = AssetUtil.readAsset("all_knowledge_point_gaokao.txt");
		try {
			DataParser.parseKnowledgePoints(content);
		} catch (ServiceException e) {
			Logger.logException(TAG, e.getErrorMessage(), e);
		} catch (JSONException e) {
			Logger.logException(TAG, "", e);
		} catch (DataException e) {
			Logger.logException(TAG, "", e);
		}
		UserProfile currentUser = TikuApplication.getCurrentUser();
		if (currentUser != null) {
			String token = currentUser.getSessionId();
			// Needs a non-null, non-empty session id. With one, a non-empty region id leads to
			// MainSlidingMenuActivity and otherwise to RegionCatalogActivity. No user or no
			// session id ends at LoginOrRegistActivity. Each path calls finish, so back does not
			// return to the splash.
			if (!"".equals(token) && token != null) {
				//已选择地区进入主页，否则先选择地区
				if (currentUser.getRegionCatalogId() != null && !"".equals(currentUser.getRegionCatalogId())) {
					startActivity(new Intent(this, MainSlidingMenuActivity.class));
					finish();
					return;
				}
				startActivity(new Intent(this, RegionCatalogActivity.class));
				finish();
				return;
			}
		}
		startActivity(new Intent(this, LoginOrRegistActivity.class));
		finish();
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_load);
		topImage = (ImageView) findViewById(R.id.iv_top_load);
		bottomImage = (ImageView) findViewById(R.id.iv_bottom_load);
		
		int height = this.getResources().getDisplayMetrics().heightPixels;
		RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) topImage.getLayoutParams();
		// Integer division of the pixel height: on a 1920 px screen the top margin is 384, and the
		// bottom margin below is 274 (1920/7 rounded down).
		layoutParams.setMargins(0, (height/5), 0, 0);
		topImage.setLayoutParams(layoutParams);
		RelativeLayout.LayoutParams layoutParams1 = (android.widget.RelativeLayout.LayoutParams) bottomImage.getLayoutParams();
		layoutParams1.setMargins(0,0,0,(height/7));
		bottomImage.setLayoutParams(layoutParams1);
		
		new LoadThread(this).start();
	}
}
