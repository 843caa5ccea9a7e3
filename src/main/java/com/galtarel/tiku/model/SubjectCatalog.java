/*
 * Serializable bean for one subject: an id and a display name, plus two side-menu flags, selected
 * and enabled, that list code toggles through the setters.
 */
package com.galtarel.tiku.model;

import java.io.Serializable;

/**
 * A subject: its subject_id and its display name (e.g. "语文").
 */
public class SubjectCatalog implements Serializable {

    private String subjectId;    // subject_id
    private String subjectName;  // name, e.g. "语文"
    private boolean selected;    // shown as the current subject in the side menu
    private boolean enabled;     // shows its divider in the side menu

    /**
     * Both flags start false and both strings null until set.
     */
    public SubjectCatalog() {
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * This changes only this entry, so keeping a single subject selected is left to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
