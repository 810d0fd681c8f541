/*
 * Declares the one method a Hilt component uses to inject the members of a NoticeDetailFragment.
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard.detail;

public interface NoticeDetailFragment_GeneratedInjector {

    void injectNoticeDetailFragment(NoticeDetailFragment noticeDetailFragment);
}
