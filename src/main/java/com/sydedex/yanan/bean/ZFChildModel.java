package com.sydedex.yanan.bean;

/**
 * One choice of a multiple-choice grid (a way of handling a case) and whether it is ticked.
 */
public class ZFChildModel {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
