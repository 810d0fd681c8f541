/*
 * Wraps a single list of WebViewStoryInfo.StoryLinkListBean, filled either after the no-argument
 * constructor or through the one-argument one.
 */
package com.aldetix.jingtu.data.bean.game;

import java.util.List;

public class JsonForWebStoryIink {

    public List<WebViewStoryInfo.StoryLinkListBean> storyLinkList;

    public JsonForWebStoryIink() {
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through here.
     */
    public JsonForWebStoryIink(List<WebViewStoryInfo.StoryLinkListBean> storyLinkList) {
        this.storyLinkList = storyLinkList;
    }


}
