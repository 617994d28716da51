package com.quanonor.app.util.push;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the push alias and tags the app binds. JPushModel.setAliasAndTags hands them over as a
 * TagAliasBean with action ACTION_SET and a request sequence.
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_SET = 2;

    private static TagAliasOperatorHelper instance;

    private String alias;
    private Set<String> tags = new HashSet<>();

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) instance = new TagAliasOperatorHelper();
        return instance;
    }

    /**
     * For ACTION_SET, the bean's alias replaces the kept one when isAliasAction is set, and its tags
     * replace the kept tags when it carries any. Other actions and a null bean are ignored.
     */
    public synchronized void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean == null || tagAliasBean.action != ACTION_SET) return;
        if (tagAliasBean.isAliasAction) alias = tagAliasBean.alias;
        if (tagAliasBean.tags != null) tags = new HashSet<>(tagAliasBean.tags);
    }

    public synchronized String getAlias() {
        return alias;
    }

    public synchronized Set<String> getTags() {
        return new HashSet<>(tags);
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
