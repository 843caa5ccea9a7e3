package com.galtarel.tiku.model;

import java.io.Serializable;

/**
 * A subject: name holds the subject_id, code the subject's display name (e.g. "语文").
 */
public class SubjectCatalog implements Serializable {

    private String name;         // subject_id
    private String code;         // name, e.g. "语文"
    private boolean selected;    // shown as the current subject in the side menu
    private boolean enabled;     // shows its divider in the side menu

    public SubjectCatalog() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The subject_id, held in name. */
    public String getId() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** The display name, held in code. */
    public String getSubjectName() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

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
