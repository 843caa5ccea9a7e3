/*
 * Runs the side menu of the main screen. onCreateView wires the four icon buttons to onClick and
 * fills the subject list through loadSubjects. Picking a subject marks it selected and asks
 * MainSlidingMenuActivity to swap in a new SubjectHomeFragment that carries the subject in its
 * bundle. loadSubjects remembers the user's region; onResume compares it with the current one and,
 * if it changed, rebuilds the list and selects the first subject. The static petView and
 * SubjectHomeFragment.subjectCatalog are shared with other screens.
 */
package com.galtarel.tiku.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.MainSlidingMenuActivity;
import com.galtarel.tiku.activity.RankActivity;
import com.galtarel.tiku.activity.account.LoginOrRegistActivity;
import com.galtarel.tiku.activity.account.ShareActivity;
import com.galtarel.tiku.activity.common.BaseFragment;
import com.galtarel.tiku.activity.personal.PersonalActivity;
import com.galtarel.tiku.activity.personal.SettingActivity;
import com.galtarel.tiku.adapter.TitleAdapter;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.ArrayList;

/**
 * 主界面右侧滑动菜单：宠物头像、学科列表、设置、排行榜和分享。
 */
public class SubjectMenuFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * The pet avatar, refreshed by SubjectPageResponseHandler.
     */
    public static ImageView petView;

    /**
     * SettingActivity answers this request with 2000 after a logout.
     */
    private static final int REQUEST_SETTING = 1;

    String tag = getClass().getName();
    /**
     * onItemClick indexes this list with the row position, so it must hold the items in the same
     * order as the adapter.
     */
    private ArrayList subjects;
    /**
     * The region id the list was last built for, compared in onResume to detect a change.
     */
    private String region;
    private TitleAdapter titleAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.subject_menu_layout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Kept in a static field, so the reference stays alive after this view is gone, until the
        // next onCreateView replaces it.
        petView = (ImageView) view.findViewById(R.id.subject_menu_pet_iv);
        petView.setOnClickListener(this);
        view.findViewById(R.id.subject_menu_setting_iv).setOnClickListener(this);
        view.findViewById(R.id.subject_menu_rank_iv).setOnClickListener(this);
        view.findViewById(R.id.subject_menu_share_iv).setOnClickListener(this);

        titleAdapter = new TitleAdapter(getActivity());
        // Must come after the adapter is created, because loadSubjects ends by calling setItems on
        // it.
        loadSubjects();
        ListView categoryList = (ListView) view.findViewById(R.id.subject_menu_category_lv);
        categoryList.setAdapter(titleAdapter);
        categoryList.setOnItemClickListener(this);
        return view;
    }

    /**
     * Builds the subject list for the current user's region, which it remembers.
     */
    private void loadSubjects() {
        // The same subject lists SubjectHomeFragment falls back to: science when the region id
        // carries the track "_1", arts otherwise.
        UserProfile user = TikuApplication.getCurrentUser();
        // Recorded before parsing, so even when parsing fails the region counts as loaded and
        // onResume will not retry it.
        region = user.getRegionCatalogId();
        try {
            // A region id containing "_1", such as "5_1", gets the science list; "5_2" or a null
            // id gets the arts list. The test looks for "_1" anywhere in the id.
            if (user.getRegionCatalogId() != null && user.getRegionCatalogId().contains("_1")) {
                subjects = (ArrayList) ApiResponseParser.loadSubjects(
                        "{\"response_status\":\"ok\",\"response_data\":[{\"subject_id\":\"1\",\"name\":\"语文\"},{\"subject_id\":\"2\",\"name\":\"英语\"},{\"subject_id\":\"3\",\"name\":\"理数\"},{\"subject_id\":\"5\",\"name\":\"物理\"},{\"subject_id\":\"6\",\"name\":\"化学\"},{\"subject_id\":\"7\",\"name\":\"生物\"}]}");
            } else {
                subjects = (ArrayList) ApiResponseParser.loadSubjects(
                        "{\"response_status\":\"ok\",\"response_data\":[{\"subject_id\":\"1\",\"name\":\"语文\"},{\"subject_id\":\"2\",\"name\":\"英语\"},{\"subject_id\":\"4\",\"name\":\"文数\"},{\"subject_id\":\"8\",\"name\":\"历史\"},{\"subject_id\":\"9\",\"name\":\"地理\"},{\"subject_id\":\"10\",\"name\":\"政治\"}]}");
            }
        } catch (Exception e) {
            Logger.logException(tag, "exception!", e);
            // After a parse failure the menu shows no subjects.
            subjects = new ArrayList();
        }
        // The subject shown on the home page is the selected one; before it is chosen, the first.
        for (int i = 0; i < subjects.size(); i++) {
            SubjectCatalog subject = (SubjectCatalog) subjects.get(i);
            // Every subject is enabled. If subjectCatalog holds subject "3", only the entry whose
            // id equals "3" is selected, and none is selected when no entry matches.
            subject.setEnabled(true);
            subject.setSelected(SubjectHomeFragment.subjectCatalog == null ? i == 0
                    : subject.getSubjectId().equals(SubjectHomeFragment.subjectCatalog.getSubjectId()));
        }
        titleAdapter.setItems(subjects);
    }

    /**
     * Back from the settings with another region: the menu and the home follow it.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserProfile user = TikuApplication.getCurrentUser();
        // A null user skips the check. The first onResume after onCreateView finds the same region
        // and does nothing.
        if (user != null && !TextUtils.equals(region, user.getRegionCatalogId())) {
            loadSubjects();
            // Acts like a tap on the first row; onItemClick never reads the null parent or view,
            // so home switches to the first subject of the new list.
            onItemClick(null, null, 0, 0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes subjects directly.
        SubjectCatalog chosen = (SubjectCatalog) subjects.get(position);
        for (int i = 0; i < subjects.size(); i++) {
            ((SubjectCatalog) subjects.get(i)).setSelected(i == position);
        }
        // Redraws the rows so that only the tapped one shows as selected.
        titleAdapter.notifyDataSetChanged();
        Bundle bundle = new Bundle();
        bundle.putSerializable("subject_catalog", chosen);
        // A new home fragment is built on every pick, even for the subject already shown; the
        // subject travels in the bundle under "subject_catalog".
        MainSlidingMenuActivity.getInstance().switchContent(new SubjectHomeFragment(), bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.subject_menu_pet_iv:
            startActivity(new Intent(getActivity(), PersonalActivity.class));
            break;
        case R.id.subject_menu_setting_iv:
            // Only the settings screen is started for a result; the other icons just open their
            // screen.
            startActivityForResult(new Intent(getActivity(), SettingActivity.class), REQUEST_SETTING);
            break;
        case R.id.subject_menu_rank_iv:
            startActivity(new Intent(getActivity(), RankActivity.class));
            break;
        case R.id.subject_menu_share_iv:
            startActivity(new Intent(getActivity(), ShareActivity.class));
            break;
        default:
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000: the user logged out in the settings.
        if (requestCode == REQUEST_SETTING && resultCode == 2000) {
            startActivity(new Intent(getActivity(), LoginOrRegistActivity.class));
            // The host activity is finished after the login screen starts, so the login screen is
            // what remains.
            getActivity().finish();
        }
    }
}
