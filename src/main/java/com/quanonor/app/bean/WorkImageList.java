package com.quanonor.app.bean;

/**
 * A work in an author's latest works; the same fields as WorkImage.
 */
public class WorkImageList extends WorkImage {
}
