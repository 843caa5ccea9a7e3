/*
 * Subject home screen showing a subject's knowledge points, with the user's mastery percentage and
 * a count in the list header. onCreate takes the subject from its arguments or, when none has been
 * set, from the first entry of a built-in subject list. onActivityCreated binds the header views,
 * the listeners and an adapter primed from Constants.cacheMap. onResume requests the subject page
 * through TikuApi while needsRefresh is set, and may show a one-time pet dialog. The catalog and
 * the refresh flag are static, so all instances and this package's listeners share them.
 */
package com.galtarel.tiku.activity.subject;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.BaseFragment;
import com.galtarel.tiku.adapter.KnowledgePointAdapter;
import com.galtarel.tiku.config.Constants;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.ApiResponseParser;
import com.galtarel.tiku.service.PreferenceHelper;
import com.galtarel.tiku.service.TikuApi;
import com.galtarel.tiku.view.ObservableScrollView;

import java.util.ArrayList;

/**
 * 
 * 学科首页界面，显示知识点掌握程度
 * 
 */
public final class SubjectHomeFragment extends BaseFragment {

    /**
     * Set true on class load and in every onCreate; onResume clears it after issuing a request, so
     * later resumes skip the fetch until it is set true again.
     */
    public static boolean needsRefresh;
    /**
     * Static, and replaced each time a fragment binds its views in onActivityCreated.
     */
    private static ObservableScrollView scrollView;
    /**
     * Read directly by the click listeners and response handler. It is written by
     * setSubjectCatalog, by onCreate from its arguments, or by the built-in default in onCreate.
     */
    static SubjectCatalog subjectCatalog;

    private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

    KnowledgePointAdapter adapter;

    RelativeLayout specialLayout;
    /**
     * Updated by ProgressHandler while PercentAnimationThread counts up.
     */
    TextView countText, percentText;
    private ImageView backButton, exerciseButton;
    /**
     * Latest parsed knowledge tree, written by SubjectPageResponseHandler.
     */
    ArrayList knowledgePoints;
    /**
     * One handler per fragment, reused for every request issued from onResume.
     */
    private AsyncHttpResponseHandler responseHandler = new SubjectPageResponseHandler(this);
    private TextView titleText;
    private ListView listView;
    private View.OnClickListener practiceClickListener = new PracticeClickListener(this);
    String tag = getClass().getName();
    /**
     * Set in onCreate and refreshed by the listeners and the response handler; onActivityCreated
     * reads its region id, which relies on onCreate having run first.
     */
    UserProfile userInfo = null;
    /**
     * Targets for the count-up: percent is the beat ratio times 100, truncated, and count is the
     * forecast score. Both stay 0 until a live response sets them.
     */
    int percent = 0;
    int count = 0;
    /**
     * Cached list looked up by region id and subject id, shown before the network reply arrives.
     */
    private ArrayList cachedKnowledgePoints = null;

    /**
     * Created during construction, so messages are handled on the looper of the thread that built
     * the fragment.
     */
    Handler progressHandler = new ProgressHandler(this);

    static {
        // Ensures the first resume after class load requests data.
        needsRefresh = true;
    }


    /**
     * @param subjectCatalog
     *            the subject catalog to set
     */
    public static void setSubjectCatalog(SubjectCatalog subjectCatalog) {
        // An instance created without arguments keeps this value, since onCreate only falls back
        // to a default when the catalog is null.
        SubjectHomeFragment.subjectCatalog = subjectCatalog;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((TextView) getActivity().findViewById(R.id.tv_title_content_subject_home_page))
                .setText(subjectCatalog.getSubjectName());

        // Title bar buttons: back goes to ReturnClickListener, exercise opens ExerciseActivity,
        // and search is handled by SearchClickListener.
        backButton = (ImageView) getActivity().findViewById(R.id.iv_title_special_back);
        backButton.setOnClickListener(new ReturnClickListener(this));
        exerciseButton = (ImageView) getActivity().findViewById(R.id.iv_title_special_exercise);
        exerciseButton.setOnClickListener(new ExerciseClickListener(this));
        getActivity().findViewById(R.id.iv_title_special_search).setOnClickListener(new SearchClickListener(this));

        listView = (ListView) getActivity().findViewById(R.id.lv_subject_page_list);
        LinearLayout headerView = (LinearLayout) LayoutInflater.from(this.getActivity()).inflate(
                R.layout.subject_page_header, null);
        // Added before setAdapter; with isSelectable false, the header row is not selectable.
        listView.addHeaderView(headerView, null, false);
        specialLayout = (RelativeLayout) headerView.findViewById(R.id.rl_special_layout);
        // Chinese and English hide the special layout; onResume repeats this check each time it
        // refreshes.
        if ("语文".equals(subjectCatalog.getSubjectName()) || "英语".equals(subjectCatalog.getSubjectName())) {
            specialLayout.setVisibility(View.GONE);
        } else {
            specialLayout.setVisibility(View.VISIBLE);
        }
        titleText = (TextView) headerView.findViewById(R.id.tv_header_title);
        View goPracticeButton = headerView.findViewById(R.id.ib_header_go_practice);
        // The same listener instance is also passed to the adapter below.
        goPracticeButton.setOnClickListener(practiceClickListener);

        countText = (TextView) headerView.findViewById(R.id.tv_study_day_count_in_subject_page);
        percentText = (TextView) headerView.findViewById(R.id.tv_mastery_percent_in_subject_page);

        scrollView = (ObservableScrollView) this.getActivity().findViewById(R.id.sv_subject_body);
        scrollView.setScrollViewListener(new ScrollListener(this));

        adapter = new KnowledgePointAdapter(this.getActivity(), practiceClickListener, scrollView,
                listView, subjectCatalog);

        // The key is region id, an underscore, then subject id; for example, region 12 and subject
        // 3 give "12_3". A miss hands null to setItems.
        cachedKnowledgePoints = (ArrayList) Constants.cacheMap.get(userInfo.getRegionCatalogId() + "_"
                + subjectCatalog.getSubjectId());

        adapter.setItems(cachedKnowledgePoints);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);

        titleText.setText(subjectCatalog.getSubjectName() + "快速综合练习");
        hideKeyboard();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.debug(this.tag, "=========SubjectHomeFragment on create=========");

        // Each new fragment forces a fetch on its first resume, whatever an earlier instance left
        // in the static flag.
        needsRefresh = true;
        this.setLayoutId(R.layout.activity_subject_home_page);
        // Arguments overwrite the shared catalog; without them the previous value stays.
        Bundle arguments = getArguments();
        if (arguments != null) {
            subjectCatalog = (SubjectCatalog) arguments.getSerializable("subject_catalog");
        }

        this.userInfo = TikuApplication.getCurrentUser();
        // The built-in list is used only when no catalog has been set at all.
        if (subjectCatalog == null) {
            ArrayList<SubjectCatalog> subjects = null;
            try {
                // A region id containing "_1" selects the first fixed reply, and any other id,
                // including null, selects the second. Both are parsed by the same parser used for
                // server data.
                if (userInfo.getRegionCatalogId() != null && userInfo.getRegionCatalogId().contains("_1")) {
                    subjects = (ArrayList<SubjectCatalog>) ApiResponseParser.loadSubjects(
                            "{\"response_status\":\"ok\",\"response_data\":[{\"subject_id\":\"1\",\"name\":\"语文\"},{\"subject_id\":\"2\",\"name\":\"英语\"},{\"subject_id\":\"3\",\"name\":\"理数\"},{\"subject_id\":\"5\",\"name\":\"物理\"},{\"subject_id\":\"6\",\"name\":\"化学\"},{\"subject_id\":\"7\",\"name\":\"生物\"}]}");
                } else {
                    subjects = (ArrayList<SubjectCatalog>) ApiResponseParser.loadSubjects(
                            "{\"response_status\":\"ok\",\"response_data\":[{\"subject_id\":\"1\",\"name\":\"语文\"},{\"subject_id\":\"2\",\"name\":\"英语\"},{\"subject_id\":\"4\",\"name\":\"文数\"},{\"subject_id\":\"8\",\"name\":\"历史\"},{\"subject_id\":\"9\",\"name\":\"地理\"},{\"subject_id\":\"10\",\"name\":\"政治\"}]}");
                }
                // The first entry is subject 1 in both lists.
                subjectCatalog = subjects.get(0);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "数据异常!", Toast.LENGTH_SHORT).show();
                Logger.logException(tag, "exception!", e);
            }
        }
    }

    @Override
    public final void onResume() {
        this.hideKeyboard();

        super.onResume();
        // The flag is cleared even when the request throws NetworkException, so a failed start is
        // not retried on the next resume.
        if (needsRefresh) {
            if ("语文".equals(subjectCatalog.getSubjectName()) || "英语".equals(subjectCatalog.getSubjectName())) {
                specialLayout.setVisibility(View.GONE);
            } else {
                specialLayout.setVisibility(View.VISIBLE);
            }
            Logger.debug(tag, "刷新获取新的数据");
            try {
                // The reply goes to SubjectPageResponseHandler, which fills the list and starts
                // the count-up.
                TikuApi.getUserSubjectIndex(subjectCatalog.getSubjectId(), responseHandler);
            } catch (NetworkException exception) {
                Logger.logException(this.tag, "exception!", exception);
                String errorMessage = exception.getErrorMessage();
                Toast.makeText(this.getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            }
            needsRefresh = false;
        }

        // Called before the static getInt and putInt, which are then used through the class rather
        // than through the returned object.
        PreferenceHelper.getInstance(this.getActivity());
        int petId = PreferenceHelper.getInt("POP_PET");
        Log.e(tag, "petID--------->" + petId);
        // POP_PET works as a one-shot value: -1 means nothing is pending, 1 is consumed with no
        // dialog, and any other id may show one dialog before it is reset below.
        if (petId != -1) {
            if (petId != 1) {
                // The key is the pet id followed by "1", so pet 3 looks up "31"; a missing or
                // non-positive icon id shows nothing.
                Integer dogId = TikuApplication.primaryIcons.get(petId + "1");
                if (dogId != null && dogId > 0) {
                    AlertDialog alertDialog;
                    View inflate;
                    ImageView ivPet;
                    Button button;

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Not cancelable, so only the dialog's own button, through
                    // DialogDismissListener, closes it.
                    builder.setCancelable(false);
                    alertDialog = builder.create();
                    // The dialog is shown first, and its window's content is then replaced with
                    // the inflated pet layout.
                    alertDialog.show();
                    inflate = getActivity().getLayoutInflater().inflate(R.layout.dialog_pop_pet,
                            (ViewGroup) null);
                    ivPet = (ImageView) inflate.findViewById(R.id.iv_dialog_pop_pet);
                    ivPet.setImageResource(dogId);
                    button = (Button) inflate.findViewById(R.id.bt_dialog_pop_pet);
                    button.setOnClickListener(new DialogDismissListener(this, alertDialog));
                    Window window = alertDialog.getWindow();
                    window.setContentView(inflate);
                }
            }
            // Reset whether or not a dialog appeared, so each stored value is handled at most
            // once.
            PreferenceHelper.putInt("POP_PET", -1);
        }
    }


}
