/*
 * Shows worked solutions one question at a time in the solutionPane container. Each question goes
 * into a QuestionFragment, or into a QuestionPagerFragment2 when its Score has an article. With a
 * subjectId extra, onCreate requests the answer card through TikuApi and hands the reply to
 * AnswerCardResponseHandler. Without one, it builds Score objects from the "questionIds" extra and
 * reorders the serialized Course list to match them. currentIndex is the position that
 * showCurrentQuestion and updateNavigation read, so it must be set before they run.
 */
package com.galtarel.tiku.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.BaseFragmentActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.Course;
import com.galtarel.tiku.model.Score;
import com.galtarel.tiku.paper.answer.QuestionFragment;
import com.galtarel.tiku.paper.answer.QuestionPagerFragment2;
import com.galtarel.tiku.paper.callback.PanelCallback;
import com.galtarel.tiku.service.PreferenceHelper;
import com.galtarel.tiku.service.TikuApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SolutionActivity extends BaseFragmentActivity implements PanelCallback
{
	/**
	 * Holds Score objects. Each one's getQuestionId() value is used as the question id, and
	 * getHasArticle() picks the fragment type.
	 */
	List          questions;
	FragmentManager fragmentManager;
	/**
	 * Touch target for going back. updateNavigation shows it and swaps its touch listener, while
	 * prevButton only shows the enabled or stop drawable.
	 */
	View prevTouchView;
	View nextTouchView;
	Button prevButton;
	Button nextButton;
	String className2 = getClass().getName();
	int             currentIndex   = 0;
	/**
	 * Set by onOpen and cleared by onClose, the PanelCallback methods this activity registers with
	 * each fragment it creates.
	 */
	boolean         busy           = false;
	/**
	 * True exactly when the "subjectId" extra is non-empty, the case in which the answer card is
	 * requested from the server.
	 */
	boolean         fromMyPractice = false;
	private String subjectId;
	/**
	 * Course objects aligned index for index with questions. Only the local path of onCreate sets
	 * it, so it stays null when the answer card is requested.
	 */
	private List   questionDetails;
	private TextView counterView;

	/**
	 * Linear search that returns the first index whose string equals questionId, or -1 if none
	 * does. For {"15","12"} and "12" it returns 1. questionId must not be null, since equals is
	 * called on it.
	 */
	private static int indexOfString( String[] strings, String questionId )
	{
		for( int i = 0; i < strings.length; i++ )
		{
			if( questionId.equals( strings[i] ) )
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Created during field initialisation with this activity and passed to TikuApi.answerCard in
	 * onCreate.
	 */
	private AsyncHttpResponseHandler responseHandler = new AnswerCardResponseHandler( this );
	
	final void updateCounter( int currentPosition ) {
		SpannableStringBuilder indexInfo = new SpannableStringBuilder( currentPosition + "/" + questions.size() );
		// The NORMAL style span starts at the fixed offset 2, whatever the digit count. For "3/12"
		// it covers "12", and for "12/30" it covers "/30".
		indexInfo.setSpan( new StyleSpan( Typeface.NORMAL ), 2, indexInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		counterView.setText( indexInfo );
	}

	static void showFragment( SolutionActivity activity, Fragment fragment ) {
		FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
		// The replace swaps out whatever fragment is in the pane, and no back-stack entry is kept.
		// commitAllowingStateLoss avoids the exception a plain commit raises after state has been
		// saved.
		transaction.replace( R.id.solutionPane, fragment, "" );
		transaction.disallowAddToBackStack();
		transaction.commitAllowingStateLoss();
	}
	
	final void showCurrentQuestion() {
		Score     score     = (Score)questions.get( currentIndex );
		Bundle    arguments = new Bundle();
		// The id is passed as a string. The serialized Course is added only when questionDetails
		// is set, which happens only on the local path.
		arguments.putString( "questionId", "" + score.getQuestionId() );
		arguments.putString( "subjectId", subjectId );
		arguments.putBoolean( "fromMyPractice", fromMyPractice );
		
		if( questionDetails != null )
		{
			arguments.putSerializable( "question", (Serializable)questionDetails.get( currentIndex ) );
		}
		updateCounter( currentIndex + 1 );
		// A hasArticle of 0 picks the single QuestionFragment, and any other value picks
		// QuestionPagerFragment2. Both get this activity as their PanelCallback.
		if( score.getHasArticle() == 0 )
		{
			QuestionFragment fragment = new QuestionFragment();
			fragment.setArguments( arguments );
			fragment.setCallback( this );
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(
				R.id.solutionPane, fragment, "" );
			transaction.disallowAddToBackStack();
			transaction.commitAllowingStateLoss();
		} else
		{
			QuestionPagerFragment2 fragment = new QuestionPagerFragment2();
			fragment.setArguments( arguments );
			fragment.setCallback( this );
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(
				R.id.solutionPane, fragment, "" );
			transaction.disallowAddToBackStack();
			transaction.commitAllowingStateLoss();
		}
	}

	// Disables the "previous" navigation.
	static void disablePrev( SolutionActivity activity ) {
		// A stop drawable plus a null touch listener is the disabled state. enablePrev restores
		// the normal drawable and a new OnPrevQuestionListener.
		activity.prevButton.setBackgroundResource( R.drawable.btn_pre_question_solution_stop );
		activity.prevTouchView.setOnTouchListener( null );
	}
	
	final void updateNavigation() {
		// A null list only shows a toast and leaves both touch views as they were.
		if( questions == null )
		{
			DialogUtil.showToast( appContext, "没有获取到答案！" );
		} else
		{
			// onCreate starts the touch views invisible, and they are shown here once questions
			// exist.
			prevTouchView.setVisibility( View.VISIBLE );
			nextTouchView.setVisibility( View.VISIBLE );
			// The size check comes first, so a single question at index 0 gets both directions
			// stopped instead of the index-0 branch enabling next. For example, 5 questions at
			// index 4 reach the last-item branch: previous on, next off.
			if( questions.size() <= 1 )
			{
				prevButton.setBackgroundResource( R.drawable.btn_pre_question_solution_stop );
				prevTouchView.setOnTouchListener( null );
				nextButton.setBackgroundResource( R.drawable.btn_next_question_solution_stop );
				nextTouchView.setOnTouchListener( null );
			} else if( currentIndex == 0 )
			{
				prevButton.setBackgroundResource( R.drawable.btn_pre_question_solution_stop );
				prevTouchView.setOnTouchListener( null );
				nextButton.setBackgroundResource( R.drawable.btn_next_question_solution );
				nextTouchView.setOnTouchListener( new OnNextQuestionListener( this ) );
			} else if( currentIndex == questions.size() - 1 )
			{
				prevButton.setBackgroundResource( R.drawable.btn_pre_question_solution );
				prevTouchView.setOnTouchListener( new OnPrevQuestionListener( this ) );
				nextButton.setBackgroundResource( R.drawable.btn_next_question_solution_stop );
				nextTouchView.setOnTouchListener( null );
			} else
			{
				prevButton.setBackgroundResource( R.drawable.btn_pre_question_solution );
				prevTouchView.setOnTouchListener( new OnPrevQuestionListener( this ) );
				nextButton.setBackgroundResource( R.drawable.btn_next_question_solution );
				nextTouchView.setOnTouchListener( new OnNextQuestionListener( this ) );
			}
		}
	}

	// Enables the "next" navigation.
	static void enableNext( SolutionActivity activity ) {
		activity.nextButton.setBackgroundResource( R.drawable.btn_next_question_solution );
		activity.nextTouchView.setOnTouchListener( new OnNextQuestionListener( activity ) );
	}

	// Disables the "next" navigation.
	static void disableNext( SolutionActivity activity ) {
		activity.nextButton.setBackgroundResource( R.drawable.btn_next_question_solution_stop );
		activity.nextTouchView.setOnTouchListener( null );
	}

	// Enables the "previous" navigation.
	static void enablePrev( SolutionActivity activity ) {
		activity.prevButton.setBackgroundResource( R.drawable.btn_pre_question_solution );
		activity.prevTouchView.setOnTouchListener( new OnPrevQuestionListener( activity ) );
	}

	static void resetCounter( SolutionActivity activity ) {
		activity.updateCounter( 1 );
	}
	
	@Override
	public final void onOpen() {
		busy = true;
	}
	
	@Override
	public final void onClose() {
		busy = false;
	}

	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent intent ) {
		super.onActivityResult( requestCode, resultCode, intent );
		// Only an OK result for request code 1001 is acted on, and a missing "questionIndex" extra
		// reads as 0.
		if(( Activity.RESULT_OK == resultCode )&&( 1001 == requestCode ))
		{
			if( intent != null )
			{
				int index = intent.getIntExtra( "questionIndex", 0 );
				// Choosing the question already shown does nothing. Otherwise the index moves, and
				// the fragment, counter and navigation follow it.
				if( index != currentIndex )
				{
					currentIndex = index;
					showCurrentQuestion();
					updateCounter( currentIndex + 1 );
					updateNavigation();
				}				
			}
		}	
	}
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.paper_solution_activity );
		
		fragmentManager = getSupportFragmentManager();
		counterView = (TextView)findViewById( R.id.counterText );
		ImageView closeButton = (ImageView)findViewById( R.id.closeButton );
		closeButton.setOnClickListener( new SolutionCloseListener( this ) );
		Button menuButton = (Button)findViewById( R.id.pencilButton );
		menuButton.setOnClickListener( new SolutionPencilListener( this ) );
		prevTouchView = findViewById( R.id.prevTouchView );
		nextTouchView = findViewById( R.id.nextTouchView );
		prevButton = (Button)findViewById( R.id.prevButton );
		nextButton = (Button)findViewById( R.id.nextButton );
		prevTouchView.setOnClickListener( new OnPrevQuestionClickListener( this ) );
		nextTouchView.setOnClickListener( new OnNextQuestionClickListener( this ) );
		prevTouchView.setVisibility( View.INVISIBLE );
		nextTouchView.setVisibility( View.INVISIBLE );
		
		questions = new ArrayList();
		subjectId = getIntent().getStringExtra( "subjectId" );
        String practiceId = getIntent().getStringExtra("practiceId");
        // type defaults to 1, a missing practiceId is sent as "0" and a missing time is sent as
        // "0".
        int type = getIntent().getIntExtra("type", 1);
		fromMyPractice = !TextUtils.isEmpty( subjectId );
        if(!TextUtils.isEmpty( subjectId )) {
            try {
                // A NetworkException raised while starting the request is logged, and its message
                // is shown as a toast.
                TikuApi.answerCard("" + type, subjectId, practiceId != null ? practiceId : "0", "" + getIntent().getLongExtra("time", 0), responseHandler);
            } catch (NetworkException e) {
                Logger.logException(className2, "exception!", e);
                showToast(e.getErrorMessage());
            }
        } else {
			// Expected as comma-separated "id:right" pairs. For example, "12:1,15:0" gives Score
			// 12 with right 1 and Score 15 with right 0. A null extra, a part without a colon or a
			// non-numeric value throws.
			String pointScores = getIntent().getStringExtra("questionIds");
			String sPoint = getIntent().getStringExtra("isMaterial");
			String[] idList = pointScores.split(",");
			Logger.debug(className2, "questionIds=======>" + pointScores);
			Logger.debug(className2, "isMaterial=======>" + sPoint);
			for (String s : idList) {
				Score score = new Score();
				String[] parts = s.split(":");
				score.setQuestionId(Integer.parseInt(parts[0]));
				score.setRight(Integer.parseInt(parts[1]));
				// The single isMaterial value applies to every Score, so all questions use the
				// same fragment type. It must parse as an integer.
				score.setHasArticle(Integer.parseInt(sPoint));
				questions.add(score);
			}
			questionDetails = (List) getIntent().getSerializableExtra("questions");
			String[] questionIds = new String[questionDetails.size()];
			for (int index = 0; index < questionIds.length; index++) {
				// Course ids are trimmed before matching, so " 12 " in a Course still matches
				// Score 12.
				questionIds[index] = ((Course) questionDetails.get(index)).getQuestionId().trim();
			}
			List<Course> details = new ArrayList<>(questions.size());
			for (Score q : (List<Score>) questions) {
				Logger.debug(className2, "" + q.getQuestionId());
				// Reorders details to follow questions. With Course ids ["15","12"] and Scores 12
				// then 15, details becomes the Course at 1, then the Course at 0. Every Score id
				// must appear among the Course ids, since -1 would make get throw. Duplicate
				// Course ids resolve to the first match.
				details.add((Course) questionDetails.get(indexOfString(questionIds, "" + q.getQuestionId())));
			}
			questionDetails = details;
			// questionIndex arrives as a string, defaults to 0 and must lie within questions.
			String sIndex = getIntent().getStringExtra("questionIndex");
			int index = 0;
			if (sIndex != null) {
				index = Integer.valueOf(sIndex);
			}
			Score score = (Score) questions.get(index);
			Bundle bundle = new Bundle();
			bundle.putString("questionId", "" + score.getQuestionId());
			bundle.putString("subjectId", getIntent().getStringExtra("subjectId"));
			bundle.putSerializable("question", (Serializable) questionDetails.get(index));
			bundle.putBoolean("fromMyPractice", fromMyPractice);
			updateCounter(index + 1);
			// currentIndex is set before updateNavigation, which picks the enabled directions from
			// it.
			currentIndex = index;
			updateNavigation();
			if (score.getHasArticle() == 0) {
				QuestionFragment fragment = new QuestionFragment();
				fragment.setArguments(bundle);
				fragment.setCallback(this);
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				transaction.replace(R.id.solutionPane, fragment, "");
				transaction.disallowAddToBackStack();
				transaction.commitAllowingStateLoss();
			} else {
				QuestionPagerFragment2 fragment = new QuestionPagerFragment2();
				fragment.setArguments(bundle);
				fragment.setCallback(this);
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				transaction.replace(R.id.solutionPane, fragment, "");
				transaction.disallowAddToBackStack();
				transaction.commitAllowingStateLoss();
			}
		}
		
		// getInstance is called with this activity before the static getBoolean read of the
		// "night" preference.
		PreferenceHelper.getInstance( SolutionActivity.this );
		boolean isNightMode = PreferenceHelper.getBoolean( "night", false );
		if( isNightMode )
		{
			this.findViewById( R.id.solutionPane ).setBackgroundColor( getResources().getColor( R.color.bg_night_color ) );
			RelativeLayout navigationBar = (RelativeLayout)findViewById( R.id.navigationBar ); 
			navigationBar.setBackgroundResource( R.drawable.bg_night1 );
			// Converts 10 dp to pixels, rounding to nearest. At density 2.0 this gives 20.5,
			// truncated to 20, and at 1.5 it gives 15.5, truncated to 15.
			int padding = (int)( 10.0F * this.getResources().getDisplayMetrics().density + 0.5F );
			navigationBar.setPadding( padding, 0, padding, 0 );
			int color  = getResources().getColor( R.color.font_night_color );
			TextView prevLabel = (TextView)findViewById( R.id.prevLabel );
			TextView nextLabel = (TextView)findViewById( R.id.nextLabel );
			prevLabel.setTextColor( color );
			nextLabel.setTextColor( color );
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes any loading indicator still shown when the activity is destroyed.
		dismissLoading();
	}
}
