/*
 * Plain holder for a question's text fields, three flags and its answer options. MaterialFragment
 * fills only content, and the favourite handlers toggle expanded after each successful change.
 */
package com.galtarel.tiku.paper.model;

public final class Question {
	private String title;
	private String content;
	private String answer;
	private String analysis;
	private boolean visible = true;
	private boolean starred = false;
	private boolean expanded = false;
	/**
	 * Null until setSubQuestions is called; ResetAnswersClickListener needs it set before a reset.
	 */
	private AnswerItem[] subQuestions;
	
	public Question(){}
	
	public void setTitle(String title){
		this.title = title;
	}
	
	public String getTitle(){
		return this.title;
	}
	
	public void setContent(String content){
		this.content = content;
	}
	
	public String getContent(){
		return this.content;
	}
	
	public void setAnswer(String answer){
		this.answer = answer;
	}
	
	public String getAnswer(){
		return this.answer;
	}
	
	public void setAnalysis(String analysis){
		this.analysis = analysis;
	}
	
	public String getAnalysis(){
		return this.analysis;
	}
	
	public void setVisible(boolean visible){
		this.visible = visible;
	}
	
	public boolean isVisible(){
		return this.visible;
	}
	
	public void setExpanded(boolean expanded){
		this.expanded = expanded;
	}
	
	public boolean isExpanded(){
		return this.expanded;
	}
	
	/**
	 * Keeps the caller's array itself, so later changes to its items, such as reset checked
	 * states, are seen through this question.
	 */
	public void setSubQuestions(AnswerItem[] subItems){
		this.subQuestions = subItems;
	}
	
	public AnswerItem[] getSubQuestions(){
		return this.subQuestions;
	}
}
