package com.pelvomex.baselibrary.entities;

import java.util.List;

/**
 * One page of a paged list as the server returns it: the rows in content, whether this is the
 * first and the last page, and the number of rows over all pages. Pages count from 0, so a further
 * page exists exactly when last is false.
 */
public class BasePageEntity<T> {
    private List<T> content;
    private boolean first;
    private boolean last;
    private long totalElements;

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public long getTotalElements() {
        return totalElements;
    }
}
