/*
 * Holds one answer option's text, its image and two flags; checked starts false, and
 * ResetAnswersClickListener copies enabled into checked on reset.
 */
package com.galtarel.tiku.paper.model;

public final class AnswerItem {
	private String text;
	private String image;
	private boolean checked = false;
	/**
	 * Defaults to false when never set, so a reset leaves such an option unchecked.
	 */
	private boolean enabled;
	
	public AnswerItem(){}
	
	public void setText(String text){
		this.text = text;
	}
		
	public String getText(){
		return this.text;
	}

	public void setChecked(boolean checked){
		this.checked = checked;
	}
	
	public boolean isChecked(){
		return this.checked;
	}

	public void setImage(String image){
		this.image = image;
	}
		
	public String getImage(){
		return this.image;
	}

	public void setEnabled(boolean enabled){
		this.enabled = enabled;
	}
	
	public boolean isEnabled(){
		return this.enabled;
	}
}
