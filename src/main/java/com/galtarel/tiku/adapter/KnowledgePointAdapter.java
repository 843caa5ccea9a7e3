/*
 * Binds knowledge-point records to expandable rows, each showing a subject icon, a finish-rate
 * progress bar, the name and a count of answered questions. A row with children embeds a child
 * ListView backed by a UserRankAdapter. Its open or closed state lives in the expanded array,
 * indexed by position, and its clicks go to RootPointsClickListener. Rows without children, and
 * the arrow and expand areas of every row, report to the outer click listener with the record as
 * tag. setItems must run before getView so that the per-position arrays exist.
 */
package com.galtarel.tiku.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.ExerciseRecord;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.view.ObservableScrollView;
import com.galtarel.tiku.view.SubjectRoundProgressBar;

import java.util.ArrayList;
import java.util.Map;

//知识点列表控制以及绑定显示
public final class KnowledgePointAdapter extends BaseListAdapter {

	String tag = getClass().getName();

	/**
	 * One flag per root row, sized and cleared in setItems and read in getView.
	 */
	boolean[] expanded;

	int rootPointCount = 0;

	int selectedPosition;

	/**
	 * The child ListView last bound for each position that has children; other slots stay null.
	 */
	ListView[] listViews;

	private Context  context = null;
	
	private View.OnClickListener clickListener;
	View.OnClickListener childClickListener = new RootPointsClickListener(this);

	/**
	 * A single holder field reassigned on every getView call, not one per row.
	 */
	private SubjectViewHolder holder = null;

	/**
	 * Item count at the last reset, compared in setItems to spot a changed count.
	 */
	private int previousCount=0; 
	
	int expandedPosition = -1;

	int lastPosition;
	
	View pendingView = null;
	
	boolean firstLayout = true;
	
	private SubjectCatalog subject;
	
	public KnowledgePointAdapter(Activity context,View.OnClickListener clickListener,ObservableScrollView scrollView , ListView listView , SubjectCatalog subject) {
		super(context);
		this.context=context;
		this.clickListener = clickListener;
		expandedPosition = -1;
		this.subject  = subject;
		
		// ScrollToSelectedListener gets this adapter and both views on every global layout pass of
		// listView.
		listView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToSelectedListener(this , listView ,scrollView ));
	}

	private void collapseAll() {
		for(int i = 0 ; i < rootPointCount ; i ++){
			if(i != -1){
				this.expanded[i] = false;
			}
		}
	}

	//收起除指定位置外的所有知识点
	void collapseOthers(int position) {
		// The flag at position is left as it is; the caller decides whether that row is open.
		for(int i = 0 ; i < rootPointCount ; i ++){
			if(i != position){
				this.expanded[i] = false;
			}
		}
	}

	
	@SuppressWarnings("rawtypes")
	public final void setItems(ArrayList items) {
		super.setItems(items);
		
		// Resets only when no count was recorded or the count changed. With 5 items and then 5
		// again, the expansion flags survive; a change to 7 gives fresh arrays, all collapsed. An
		// empty list leaves rootPointCount at 0, so the next call resets again.
		if (rootPointCount == 0||previousCount!=getCount()) {
			Logger.debug(tag ,"<-- 重新初始化知识点列表 -->"+"preRootPonitCount: "+previousCount + "newRootPonitCount: " +this.getCount());
			rootPointCount = getCount();
			
			previousCount = rootPointCount;
			expanded = new boolean[rootPointCount];
			collapseAll();
			listViews = new ListView[rootPointCount];
		}
	}

	// 获得指定行对应的数据项视图
	public final View getView(int position, View convertView, ViewGroup parent) {
		ExerciseRecord item = (ExerciseRecord) getItem(position);

		if (convertView == null) {
			holder = new SubjectViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.subject_item, null);
			
			holder.root = (RelativeLayout)convertView.findViewById(R.id.rl_subject_item);
			holder.avatar = (ImageView) convertView.findViewById(R.id.iv_subject_avatar);
			holder.progressBar = (SubjectRoundProgressBar) convertView.findViewById(R.id.pb_subject_progress);
			holder.nameText =(TextView) convertView.findViewById(R.id.tv_subject_name);
			holder.subtitleText=(TextView) convertView.findViewById(R.id.tv_subject_subtitle);
			holder.pointsList=(ListView)convertView.findViewById(R.id.lv_points_list);
			holder.arrowIcon=(ImageView)convertView.findViewById(R.id.iv_subject_arrow);
			holder.expandLayout = (LinearLayout) convertView.findViewById(R.id.ll_expand_layout);
			holder.statusIcon = (ImageView)convertView.findViewById(R.id.iv_subject_select);
			holder.checkIcon = (ImageView)convertView.findViewById(R.id.iv_check);
			holder.headerLayout = (RelativeLayout)convertView.findViewById(R.id.rl_subject_header);
			
			convertView.setTag(holder);
		}else{
			holder = (SubjectViewHolder) convertView.getTag();
		}
		
		//显示学科logo
		String type = item.getName();
		Map<String,Integer> subjectIcons = TikuApplication.getSubjectIcons();
		// Looks up the icon by the record's name first, then by the subject's name.
		Integer resId  = subjectIcons.get(type);
		if(resId!=null){
			holder.avatar.setImageResource(resId);
		}else{
			resId  = subjectIcons.get(subject.getSubjectName());
			if(resId!=null){
				holder.avatar.setImageResource(resId);
			}
		}
		
		//显示掌握程度
		holder.progressBar.setProgress((int)(item.getFinishRate()*100d));
		//显示知识点名称
		holder.nameText.setText(item.getName());
		//显示刷题数量
		if(item.getQuestionCount()<=0){
			// The progress bar above gets finishRate times 100, truncated to int, so 0.857 shows
			// 85. Zero or fewer questions shows the gray not-yet label; 12 shows the blue count
			// text with 12.
			holder.subtitleText.setText("还未刷题");
			holder.subtitleText.setTextColor(getContext().getResources().getColor(R.color.light_gray));
		}else{
			holder.subtitleText.setText("已刷"+item.getQuestionCount()+"题");
			holder.subtitleText.setTextColor(getContext().getResources().getColor(R.color.theme_blue));
		}
		
		//有子知识点
		if(item.getChildren()!=null && item.getChildren().size()>0){
			holder.checkIcon.setVisibility(View.VISIBLE);
			holder.statusIcon.setBackgroundResource(R.drawable.selector_green_tick_in_oval);
				
			UserRankAdapter adapter = new UserRankAdapter(TikuApplication.getInstance().getApplicationContext(),item.getChildren(),clickListener);
			
			holder.pointsList.setAdapter(adapter);
			// Indexes listViews and expanded by position, so setItems must have sized them for at
			// least position+1 rows.
			listViews[position] = holder.pointsList;
			
			if (expanded[position]) {
				holder.pointsList.setVisibility(View.VISIBLE);
				holder.checkIcon.setImageResource(R.drawable.ic_folding);
				holder.root.setBackgroundResource(R.drawable.selector_list_opened_item);
			} else {
				holder.pointsList.setVisibility(View.GONE);
				holder.checkIcon.setImageResource(R.drawable.ic_spread);
				holder.root.setBackgroundResource(R.drawable.selector_list_item);
			}
			// Ten density-independent pixels converted to pixels: density 2.0 gives 20.5, which
			// the cast turns into 20.
			int v = (int) (context.getResources().getDisplayMetrics().density * 10.0f + 0.5f);
			holder.root.setPadding(v,v,v,v);
			// In this branch the tag is the Integer position, for childClickListener; the leaf
			// branch below tags the record itself for the outer listener.
			holder.root.setTag(position);
			holder.headerLayout.setTag(position);
			holder.headerLayout.setOnClickListener(childClickListener);
			holder.root.setOnClickListener(childClickListener);
		} else {//没有子知识点，一级知识点
			holder.pointsList.setVisibility(View.GONE);
			holder.checkIcon.setImageResource(R.drawable.ic_arrow_right);
			holder.statusIcon.setBackgroundResource(R.drawable.selector_blue_tick_in_oval);
			holder.root.setTag(item);
			holder.root.setOnClickListener(clickListener);
			holder.headerLayout.setTag(item);
			holder.headerLayout.setOnClickListener(clickListener);
		}
		

		//图标与展开区域的点击交给外部监听
		holder.arrowIcon.setTag(item);
		// Set for every row of either kind, so taps on the arrow and the expand area always reach
		// the outer listener with the record.
		holder.arrowIcon.setOnClickListener(clickListener);
		holder.expandLayout.setTag(item);
		holder.expandLayout.setOnClickListener(clickListener);

		return convertView;
	}

	
}
