// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, served only by
// JitPack): the layouts of a section's rows. It has only the builder steps the app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import androidx.annotation.LayoutRes;

public final class SectionParameters {
    public final Integer itemResourceId;
    public final Integer headerResourceId;
    public final Integer footerResourceId;
    public final Integer failedResourceId;

    private SectionParameters(Builder builder) {
        itemResourceId = builder.itemResourceId;
        headerResourceId = builder.headerResourceId;
        footerResourceId = builder.footerResourceId;
        failedResourceId = builder.failedResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Integer itemResourceId;
        private Integer headerResourceId;
        private Integer footerResourceId;
        private Integer failedResourceId;

        private Builder() {
        }

        public Builder itemResourceId(@LayoutRes int id) {
            itemResourceId = id;
            return this;
        }

        public Builder headerResourceId(@LayoutRes int id) {
            headerResourceId = id;
            return this;
        }

        public Builder footerResourceId(@LayoutRes int id) {
            footerResourceId = id;
            return this;
        }

        public Builder failedResourceId(@LayoutRes int id) {
            failedResourceId = id;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
