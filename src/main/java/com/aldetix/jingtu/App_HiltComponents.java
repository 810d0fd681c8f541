/*
 * Declares the Dagger component tree that Hilt uses to inject the app: one root, SingletonC, and
 * seven nested subcomponents, each tied to an Android lifetime by its scope annotation. Parents
 * are linked to children by the small @Module interfaces. Each names a child in its subcomponents
 * attribute and, through @Binds, exposes the child's Builder under Hilt's generic builder type.
 * The chain runs SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and
 * ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child sees
 * every binding of its ancestors, so where a module is installed decides who can receive its
 * objects.
 */
package com.aldetix.jingtu;

import com.aldetix.jingtu.di.NetworkModule;
import com.aldetix.jingtu.di.PersistenceModule;
import com.aldetix.jingtu.di.UseCaseModule;
import com.aldetix.jingtu.service.im.IMService_GeneratedInjector;
import com.aldetix.jingtu.service.music.MusicService_GeneratedInjector;
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogViewModel_HiltModules;
import com.aldetix.jingtu.ui.customview.fragment.BottomOptionPopup_GeneratedInjector;
import com.aldetix.jingtu.ui.customview.layout.SimpleInputConfirmFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.customview.layout.SimpleXConfirmFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.customview.layout.UpdateAppVewsionConfirmFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.customview.layout.updateVersionFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.customview.views.NewGameBottomBar_GeneratedInjector;
import com.aldetix.jingtu.ui.customview.views.RoomBottomBarView_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.RequestLocastionDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.SplashFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.aichat.AiChatFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.aichat.AiChatSettingMenuDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.aichat.AiChatViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.aichat.aistory.AiStoryFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.aichat.aistory.AiStorySelectControlFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.aichat.aistory.AiStoryViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.aichat.aistory.CreateAiStoryFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.commondialog.CommonDialogViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.commondialog.MagicItemNoticeDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.commondialog.ModInfoFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.commondialog.OfficialGmDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.customserver.BaseCustomServerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.customserver.CustomServerInfoNoticeDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.customserver.ItemSelectModFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.customserver.ItemSelectModViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.customserver.createserver.ManagerCustomServerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.customserver.createserver.ManagerCustomServerViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomItemCodeDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomServerItemFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomServerItemViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.customserver.serverorder.CustomServerOrderFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.customserver.serverorder.CustomServerOrderInfoFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.customserver.serverorder.CustomServerOrderInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.customserver.serverorder.CustomServerOrderViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.data.DataFragmentNew_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.data.DataFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.data.DataGameRoomFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.data.DataViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.data.item.DataModItemFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.data.item.DataModItemInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.data.item.DataModItemViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.data.skill.DataModSkillFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.data.skill.DataModSkillViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.GameActivity_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.RoomStatusFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.avatar.BaseAvatarDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.avatar.BasePersonalHomepageDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.avatar.DislikeReasonDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.avatar.GameTopAvatarFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.avatar.GameTopAvatarViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.avatar.GmAvatarDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.avatar.GmAvatarViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.avatar.PersonalHomepageViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.avatar.RoleAvatarByAiDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.avatar.RoleAvatarDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.avatar.RoleAvatarViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.avatar.ShieldSuccessFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.avatar.report.ReportDescFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.avatar.report.ReportReasonFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.avatar.report.ReportViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.bottommenu.BottomMenuFunctionsFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.bottommenu.GameBottomMenuContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat.PrivateChatFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat.PrivateChatViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.bottompopop.GameMembersFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.bottompopop.NewGameChatFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.bottompopop.RoomBottomPopupFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.bottompopop.RoomRestStateFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.bottompopop.TestDialogRoomBottomPopupFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.chat.GameChatFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.chat.dialog.ReciveInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.expreport.ExpReportFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture.FullScreenPictureFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture.FullScreenPictureViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemAdvancedFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemBasicFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.selection.CreateItemSelectionViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialogForCheck_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.ChatLinkShowItemDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.ItemGmNameDescDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.item.magicitem.BaseMagicItemFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.item.magicitem.BaseMagicItemViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.item.magicitem.MagicItemDecsPopup_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.item.selectrole.SelectRoleDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.main.GameEntryFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.main.GmGameOldFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.main.GmGameOldViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.main.OldGameViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.main.UsGameNewFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.main.UsGameNewViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.main.UsGameOldFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.main.UsGameOldViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.main.dialog.FreeRoomNoticeDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.main.dialog.FreeRoomNoticeViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.main.dialog.GmOnlineShopNoticeDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.music.GmMusicListContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.music.MusicViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.music.list.BaseGmMusicListFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListAllFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListAllViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListRecentFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListRencentViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListStoryFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListStoryViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.newbottom.NewDiceFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.newbottom.NewGameChatViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.newbottom.NewNoteFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.note.editnote.EditNoteFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.note.editnote.EditNoteViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.note.mynotes.NoteFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.note.mynotes.NoteViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.rulelist.RuleListFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.rulelist.RuleListViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.setting.BaseGameSettingMenuDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.setting.GameSettingMenuViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.setting.GmOldGameSettingMenuDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.setting.UsNewGameSettingMenuDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.setting.UsOldGameSettingMenuDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.BaseFeedbackDetailByChannelFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.BaseFeedbackDetailFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.BaseFeedbackSuccessFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.FeedbackDetailViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.FeedbackListFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.FeedbackListViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.startgame.OfficialStartGameDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.game.startgame.OfficialStartGameViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.game.tbd.GamePushMessageDialogFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.login.InputInviteCodeFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.login.InputSexFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.login.bindthird.InputPhoneFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.login.bindthird.InputVerCodeFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.login.bindthird.InputVercodeViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.login.main.LoginFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.login.main.LoginPhoneAreaFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.login.main.LoginUIViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.login.main.LoginViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.main.MainActivity_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.MainFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.main.MainViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.main.callboard.CallBoardFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.callboard.CallBoardViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.main.callboard.NewNoticeDialogFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.callboard.NewNoticeWithImageDialogFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.callboard.detail.NoticeDetailFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.email.EmailDescDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.email.EmailDetailDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.email.EmailFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.email.EmailPopupBigitemDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.email.EmailPopupItemDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.email.EmailPopupMoneyDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.email.EmailReciveAllDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.email.EmailSelectRoleDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.email.EmailViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.main.gminfo.BaseGmInfoFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.gminfo.BaseGmInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.main.home.SurveyFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.invite.InviteChuxinbaoxiaDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.invite.InviteDialogFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.invite.InviteFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.invite.InviteShareTypeDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.invite.InviteViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.main.invite.IviteCityDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.invite.IviteDescDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.invite.IviteShopDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.invite.log.InviteLogFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.invite.log.InviteLogViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.main.invite.log.InviteMeFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.invite.log.MyInviteFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmOptionsPopup_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmSuccessFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.main.myself.support.CustomPayAmountFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.myself.support.PayOptionsPopup_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.myself.support.PaySuccessDialogFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.myself.support.SupportContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.myself.support.SupportFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.main.myself.support.SupportViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.mine.BaseMineFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.mine.BaseMineViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.mine.FansListFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.mine.FollowAndFansFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.mine.FollowAndFansViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.mine.FollowListFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.rule.RuleChapterDrawerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.rule.RuleContentFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.rule.RuleFragmentNew_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.rule.RuleFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.SelectServerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.SelectServerViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.selectserver.invite.InviteCodeNavViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.selectserver.invite.allused.InviteCodeAllUsedFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.invite.copy.InviteCodeCopyFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.invite.copy.InviteCodeCopyViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.selectserver.invite.history.InviteCodeHistoryFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.invite.history.InviteCodeHistoryViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.selectserver.invite.main.InviteRegisterFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.invite.main.InviteRegisterViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.selectserver.selection.ServerSelectionDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.selection.ServerSelectionViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.selectserver.setting.SettingFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.setting.SettingViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.selectserver.setting.gameuimode.GameUIModeFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.setting.shieldlist.ShieldUsersFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.setting.shieldlist.ShieldUsersViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.ShopToolBoxFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.ShopToolBoxViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopListFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderSelectCalendarDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder.CreateShopOrderAdvancedFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder.CreateShopOrderBaseFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder.CreateShopOrderBasicFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder.CreateShopOrderViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder.ShopOrderSelectDateDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder.ShopOrderSelectStoryDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder.ShopOrderSelectTimeDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.selectgm.ShopSelectGmFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.selectgm.ShopSelectGmViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention.ShopOrderRetentionFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention.ShopOrderRetentionViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.EditUserInfoFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.EditUserInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.ItemSelectSexFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.selecthead.UserHeadSelectFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.allstory.AllStoryFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.allstory.GmAllStoryViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.allstory.HomeStoryFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.createroom.CreateRoomContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.createroom.CreateRoomFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.createroom.CreateRoomViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.customserver.GmCustomServerViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.customserver.ShopCustomServerViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.customserver.confirmcustominfo.ConfirmCustomServerInfoFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.customserver.confirmcustominfo.ConfirmCustomServerInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.customserver.inputcustomserverid.GmCustomServerIdFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.customserver.inputcustomserverid.GmCustomServerIdViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.customserver.inputcustomserverid.InputCustomServerIdFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.home.GmHomeContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.home.GmHomeFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.mine.GmMineContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.mine.GmMineFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.mine.GmMineViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.mine.gminfo.GmGmInfoFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.mine.gminfo.GmGmInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.mine.gmreward.GmRewardListFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.mine.gmreward.GmRewardListViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.mystory.GmMyStoryFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.mystory.GmMyStoryViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.mystory.GmStorysContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.networksecurity.NetworkSecurityNavViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.networksecurity.inputroomid.NetworkSecurityInputRoomIdFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.networksecurity.inputroomid.NetworkSecurityInputRoomIdViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.networksecurity.rooms.NetworkSecurityRoomsFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.networksecurity.rooms.NetworkSecurityRoomsViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.rooms.GmRoomsContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.rooms.GmRoomsFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.rooms.GmRoomsViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryChapterDrawerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryItemDrawerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryOutRoomContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.child.StoryChapterChildFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.child.StoryChildViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.link.StoryLinkFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.GmWorkBenchFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkColorExplainDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.userdialog.GmWorkOrderUserDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.GmWorkPlanFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.GmWorkPlanInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.GmWorkPlanViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan.GmShopPlanFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan.GmShopPlanViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmwotkonline.GmWorkOrderOnlineFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmwotkonline.GmWorkOrderOnlineViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm.OtherGmListFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm.OtherGmViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleItemBagFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleItemStorageFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleStorageViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmItemInfoCheckRoleDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmItemInfoCheckRoleForCheckDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmItemInfoCheckRoleViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.main.GmCheckRoleViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.main.GmRoleCardFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.top.GmCheckRoleCardTopFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.top.GmCheckRoleCardTopViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.controlpanel.GmControlFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.controlpanel.GmDefeatedRoleConfirmFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.controlpanel.GmDefeatedRoleConfirmViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.controlpanel.GmFunctionFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.controlpanel.GmFunctionViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.controlpanel.GmSelectDefeatedRoleFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.controlpanel.GmSelectDefeatedRoleViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.controlpanel.UsDefeatResultFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.controlpanel.awardexp.GmAwardExpFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.controlpanel.awardexp.GmAwardExpViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.dice.GmDiceFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.dice.GmDiceViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods.GmAddShopGoodsContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods.GmAddShopGoodsFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods.GmItemShopAddGoodsViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.item.createItem.GmCreateItemAdvancedFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.createItem.GmCreateItemBasicFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.createItem.GmCreateItemViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmCustomItemInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmCustomItemInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmItemCustomFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmItemCustomMultSelectFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmItemCustomViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmGiveMoneyEditCountDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmItemModFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmItemModViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmModItemInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmModItemInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.item.mod.RoomPriceLimitDescDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.my.GmMyItemFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmItemPickFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmItemPickMultSelectFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmItemPickMultViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmItemPickViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmPickItemInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmPickItemInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.item.shop.GmItemShopFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.shop.GmItemShopMultSelectFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.shop.GmItemShopViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.item.shop.GmShopItemInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.shop.GmShopItemInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.item.story.GmItemStoryFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.story.GmItemStoryViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.item.story.GmStoryItemInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.item.story.GmStoryItemInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.scan.GmScanAttrFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.scan.GmScanPfcFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.scan.GmScanPfcViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.gm.room.scan.GmScanSkillFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.gm.room.story.RoomStoryContainerFragmentInRoom_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.networksecurity.NetworkSecurityGameClosedFunctionFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.networksecurity.NetworkSecurityRoomSettingMenuDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.gmtest.fail.GmTestFailFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.GmTestHomePageFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.GmTestHomePageViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.gmtest.question.GmTestQuestionFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.gmtest.question.GmTestQuestionViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.gmtest.rule.GmTestRuleFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.gmtest.success.GmTestSuccessFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.gmtest.timeout.GmTestTimeoutFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.gmtest.timeout.GmTestTimeoutViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.gmtest.wait.GmTestWaitFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.gmtest.wait.GmTestWaitViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.guide.GuideCreateRoleRolesViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.guide.GuideEmptyRoleViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.guide.GuidePublicRoomsFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.guide.GuideStopScrollingTextDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.guide.GuideUsHomeFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.guide.GuideViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.guide.bg.GuideBackgroundViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.guide.bg.GuideCreateRoleCustomBackgroundFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.guide.bg.GuideCreateRoleRecBackgroundFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.guide.custom.GuideCustomAttrViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.guide.custom.GuidePfcsViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.customserver.InputCustomItemCodeFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.customserver.InputCustomItemCodeViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem.CstomServerItemListViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem.CustomServerItemInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem.CustomServerItemInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem.CustomServerItemListDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.enterroom.EnterRoomContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.enterroom.EnterRoomFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.enterroom.EnterRoomNavViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.enterroom.EnterRoomViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.enterroom.createmode.CreateRoleModeFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.enterroom.recommendrole.RecommendRolesFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.enterroom.recommendrole.RecommmendRolesViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageGmInfoFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageLabelDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageLocationDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageShopDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.gmpage.gminfo.UsGmInfoFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.gmpage.gminfo.UsGmInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.home.OldUsHomeFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.UsHomeContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.UsHomeFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.UsHomeLocationDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.UsHomeShopDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.UsHomeViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.home.identity.ChangeIdentityFailOfficialDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.identity.ChangeIdentityFailOfficialViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.home.identity.ChangeIdentityFailPrivateDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.officialstory.OfficialShopStoryDetailDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.officialstory.OfficialShopStoryDetailFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.officialstory.OfficialStoryDetailDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.officialstory.OfficialStoryDetailFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.officialstory.OfficialStoryExhibitionFragmentBak_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.officialstory.OfficialStoryExhibitionFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.officialstory.OfficialStoryExhibitionViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.home.officialstory.ShopStoryDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.officialstory.ShopStoryLocationDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.officialstory.ShopStoryShopDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.officialstory.ShopStoryShopListDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.home.officialstory.ShopStoryShopListViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.home.shoplist.UserShopListDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.UserMineContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.UserMineFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.UserMineLogFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.UserMineViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.mine.UserOnlineShopDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.UserOnlineShopNoticeDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.UserOnlineShopNoticeXingMenDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.UserSuipianChangeJingchenDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardBuyConfirmDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardBuyedListFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardBuyedListViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardPaySuccessDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard.UserMyCardHistoryListFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard.UserMyCardListFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard.UserMyCardListViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftItemFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftMakeConfirmDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftMakeMaterialDescDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftMakeMaterialDescSSDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftMakeNumDescDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftMakeSuccessDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftMaterialFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftSelectRoleDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.mine.jingchenlog.UserJingchenListFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.jingchenlog.UserJingchenListViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.mine.order.UserOrderFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.order.UserOrderUserListDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.order.UserOrderViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.mine.raffle.UserRaffleFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.raffle.UserRaffleGulongDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.raffle.UserRaffleLoadingDialogFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.raffle.UserRaffleResultDialogFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.raffle.UserRaffleResultFiveDialogFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.raffle.UserRaffleViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.mine.raffle.UserRaffleWishlistDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log.UserRaffleLogListFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log.UserRaffleLogListViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemsFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemsInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemsViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.mine.userrewardgm.UserRewardGmListFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.mine.userrewardgm.UserRewardGmListViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.PublicRoomsFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.PublicRoomsViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroomid.InputRoomIdFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroomid.UsInputRoomIdFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroomid.UsInputRoomIdViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.CustomServerIntoNoticeDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.InputRoomGmKeyWithOutRoomInfoFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.InputRoomPasswordFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.InputRoomPasswordViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.InputRoomUserKeyFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.InputRoomUserKeyWithOutRoomInfoFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.MisIdEmptyNoticeDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.roles.UsRolesContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.roles.UsRolesFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.roles.UsRolesViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.roles.createrole.CreateRoleFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.roles.createrole.CreateRoleViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.roles.createrole.EnterRoomCreateRoleFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.roles.createrole.HomeCreateRoleFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.roles.headframe.RoleSelectHeadFrameFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.roles.headframe.RoleSelectHeadNoticeDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.roles.headframe.RoleSelectHeadViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.roles.outrolecard.UsOutRoleCardFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.roles.outrolecard.UsOutRoleCardViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage.RoleAiImageAddNewDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage.RoleAiImageDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage.RoleAiImageSelectNewDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage.RoleAiImageViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.main.rooms.UsRoomsContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.rooms.UsRoomsFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.main.rooms.UsRoomsViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.dice.UsDiceFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.dice.UsDiceViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemOfficialApplyDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemOfficialCheckDescDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemOfficialCheckResonDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsBagItemInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsBagItemInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagMultSelectFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagOutCardFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemInfoBagToSubmitDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemInfoBagToSubmitViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage.ItemBagToStorageContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage.ItemBagToStorageFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage.ItemMyBagToStorageViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage.UsBagToStorageItemInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage.UsBagToStorageItemInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.base.EditCountDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemSelectAttrFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemSortAttrFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.base.createitem.UsCreateItemBasicFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.base.createitem.UsCreateItemViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem.GmMagicItemViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem.UsMagicItemViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.bigitem.RoleBigItemDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.bigitem.RoleBigItemModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.fix.FixItemByListDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.fix.FixItemFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.fix.FixItemViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.money.UsMoneyFunctionViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.pick.UsPickItemFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.pick.UsPickItemInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.pick.UsPickItemInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.pick.UsPickItemViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.shop.UsShopBuyItemInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.shop.UsShopBuyItemInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.shop.UsShopItemFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.shop.UsShopItemViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.shopsell.UsItemShopSellContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.shopsell.UsItemShopSellFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.shopsell.UsItemShopSellInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.shopsell.UsItemShopSellItemInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.shopsell.UsItemShopSellViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageMultSelectFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageOutCardFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsStorageItemInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsStorageItemInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.other.InviteDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.other.JingChenDialogFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.other.StoryInfoDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.AttrPopup_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr.UpdateAllAttrFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr.UpdateAllAttrViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr.UpdateAttrOfficialNoticeDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main.RoleAbilityFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main.RoleAbilityViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.BaseSkillDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.GmSkillDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.UsSkillDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom.CustomSkillFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom.CustomSkillViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom.SkillViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official.ChatLinkShowSkillDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official.OfficialSkillBookFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official.OfficialSkillDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official.OfficialSkillFragmentNew_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official.OfficialSkillFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official.OfficialSkillViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc.PfcDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc.UpdateAllPfcFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc.UpdateAllPfcViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.EditAppearanceFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.EditAppearanceViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.RoleBackGroundViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.RoleBackgroundFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.BaseTraitDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.GmTraitDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.UsGuideTraitDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.UsTraitDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom.CustomTraitFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom.CustomTraitViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.official.OfficialTraitFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.official.OfficialTraitViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleCompleteFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleContainerFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleHomePageFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleRuleDescFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.level.DiscardExpFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.level.ExpTableFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.level.LevelTableFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.level.UpdateLevelNoticeDialogFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.level.UpdateLevelPopup_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.level.UpdateLevelViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience.EditExperienceFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience.EditExperienceViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience.ExperienceDecsPopup_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience.UsExperienceDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.FullScreenAvatarFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.RoleCardTopByAiFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.RoleCardTopFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.RoleCardTopViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.BuffDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.CustomBuffFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.CustomBuffViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.official.OfficialBuffFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.official.OfficialBuffViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.BaseUpdateAttrDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.UpdateAttrViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.UpdateHpDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.UpdateMpDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.UpdatePotentialDialog_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.UpdatePtViewModel_HiltModules;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updatebasic.EditBasicInfoFragment_GeneratedInjector;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updatebasic.UpdateBasicInfoViewModel_HiltModules;
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel_HiltModules;
import com.aldetix.jingtu.ui.viewmodel.appscope.QQViewModel_HiltModules;
import com.aldetix.jingtu.ui.viewmodel.appscope.WechatViewModel_HiltModules;
import com.aldetix.jingtu.wxapi.WXEntryActivity_GeneratedInjector;
import com.aldetix.jingtu.wxapi.WXPayEntryActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Blocks instantiation. The class holds no fields and all its members are static nested types or
   * interfaces, so an instance of it would carry nothing.
   */
  private App_HiltComponents() {}

  /**
   * Installed in FragmentC's module list, this module makes ViewWithFragmentC a child of
   * FragmentC, so views built through it can receive fragment, activity, retained and singleton
   * bindings. FragmentC's ViewWithFragmentComponentBuilderEntryPoint asks for the builder type
   * bound below. If this module were dropped from FragmentC, that request would have no binding,
   * and Dagger would reject the graph when it processes the components.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager fetches a FragmentComponentBuilder through ActivityC's
     * FragmentComponentBuilderEntryPoint. This line makes that request return FragmentC.Builder,
     * whose inherited methods take the fragment instance first and then build the component.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC beside FragmentCBuilderModule, so ViewC is a sibling of FragmentC and
   * not its child. Views injected through ViewC therefore see activity, retained and singleton
   * bindings but no fragment bindings. That is the one difference from ViewWithFragmentC, which
   * hangs under FragmentC and so also sees what the fragment's component provides.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager asks ActivityC's ViewComponentBuilderEntryPoint for the generic
     * ViewComponentBuilder. This alias answers with ViewC.Builder, which receives the View being
     * injected before build is called.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory creates ViewModelC through the generic ViewModelComponentBuilder; this
     * alias routes that request to ViewModelC.Builder. The binding lives in ActivityRetainedC, so
     * ActivityC and FragmentC, as descendants, can resolve it too. The activity-level ViewModel
     * entry points that ActivityC implements depend on this.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager obtains this builder through the ActivityComponentBuilderEntryPoint
     * that ActivityRetainedC implements. The builder it receives is ActivityC.Builder, which takes
     * the activity instance and returns a fresh ActivityC. The order is fixed: the retained
     * component must exist before any activity component can be built from it.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Hilt's retained-component manager requests ActivityRetainedComponentBuilder through the
     * entry point SingletonC implements. This alias hands it ActivityRetainedC.Builder, so the
     * manager never needs to know the app's concrete component names.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, this module makes ServiceC a child of the root, parallel to
   * ActivityRetainedC. Services therefore see singleton bindings but nothing installed in
   * ActivityRetainedC or below, UseCaseModule included. A service that needs a use case must
   * obtain it through a binding that lives in SingletonC.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager requests the generic ServiceComponentBuilder through SingletonC's
     * ServiceComponentBuilderEntryPoint. This alias returns ServiceC.Builder, which takes the
     * Service instance before building.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-lifetime component whose ancestors are ActivityC, ActivityRetainedC and SingletonC.
   * Each X_GeneratedInjector it implements declares an inject method for one fragment, dialog or
   * popup class, such as BaseCreateItemFragment or GmCreateItemBasicFragment. Hilt calls that
   * method by casting this component to the class's injector interface, so a class is injectable
   * only if its injector appears in this list. FragmentEntryPoint lets a fragment reach the
   * default ViewModel factory. ViewWithFragmentComponentBuilderEntryPoint hands out the builder
   * bound by ViewWithFragmentCBuilderModule.
   */
  @Subcomponent(
      modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseConfirmDialogFragment_GeneratedInjector,
      BottomOptionPopup_GeneratedInjector,
      SimpleInputConfirmFragment_GeneratedInjector,
      SimpleXConfirmFragment_GeneratedInjector,
      UpdateAppVewsionConfirmFragment_GeneratedInjector,
      updateVersionFragment_GeneratedInjector,
      RequestLocastionDialog_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      AiChatFragment_GeneratedInjector,
      AiChatSettingMenuDialog_GeneratedInjector,
      AiStoryFragment_GeneratedInjector,
      AiStorySelectControlFragment_GeneratedInjector,
      CreateAiStoryFragment_GeneratedInjector,
      MagicItemNoticeDialog_GeneratedInjector,
      ModInfoFragment_GeneratedInjector,
      OfficialGmDialog_GeneratedInjector,
      BaseCustomServerFragment_GeneratedInjector,
      CustomServerInfoNoticeDialog_GeneratedInjector,
      ItemSelectModFragment_GeneratedInjector,
      ManagerCustomServerFragment_GeneratedInjector,
      CustomItemCodeDialog_GeneratedInjector,
      CustomServerItemFragment_GeneratedInjector,
      CustomServerOrderFragment_GeneratedInjector,
      CustomServerOrderInfoFragment_GeneratedInjector,
      DataFragmentNew_GeneratedInjector,
      DataFragment_GeneratedInjector,
      DataGameRoomFragment_GeneratedInjector,
      DataModItemFragment_GeneratedInjector,
      DataModItemInfoDialog_GeneratedInjector,
      DataModSkillFragment_GeneratedInjector,
      RoomStatusFragment_GeneratedInjector,
      BaseAvatarDialog_GeneratedInjector,
      BasePersonalHomepageDialog_GeneratedInjector,
      DislikeReasonDialog_GeneratedInjector,
      GameTopAvatarFragment_GeneratedInjector,
      GmAvatarDialog_GeneratedInjector,
      RoleAvatarByAiDialog_GeneratedInjector,
      RoleAvatarDialog_GeneratedInjector,
      ShieldSuccessFragment_GeneratedInjector,
      ReportDescFragment_GeneratedInjector,
      ReportReasonFragment_GeneratedInjector,
      BottomMenuFunctionsFragment_GeneratedInjector,
      GameBottomMenuContainerFragment_GeneratedInjector,
      PrivateChatFragment_GeneratedInjector,
      GameMembersFragment_GeneratedInjector,
      NewGameChatFragment_GeneratedInjector,
      RoomBottomPopupFragment_GeneratedInjector,
      RoomRestStateFragment_GeneratedInjector,
      TestDialogRoomBottomPopupFragment_GeneratedInjector,
      GameChatFragment_GeneratedInjector,
      ReciveInfoDialog_GeneratedInjector,
      ExpReportFragment_GeneratedInjector,
      FullScreenPictureFragment_GeneratedInjector,
      BaseCreateItemAdvancedFragment_GeneratedInjector,
      BaseCreateItemBasicFragment_GeneratedInjector,
      BaseCreateItemFragment_GeneratedInjector,
      BaseItemInfoDialogForCheck_GeneratedInjector,
      BaseItemInfoDialog_GeneratedInjector,
      ChatLinkShowItemDialog_GeneratedInjector,
      ItemGmNameDescDialog_GeneratedInjector,
      BaseMagicItemFragment_GeneratedInjector,
      MagicItemDecsPopup_GeneratedInjector,
      SelectRoleDialog_GeneratedInjector,
      GameEntryFragment_GeneratedInjector,
      GmGameOldFragment_GeneratedInjector,
      UsGameNewFragment_GeneratedInjector,
      UsGameOldFragment_GeneratedInjector,
      FreeRoomNoticeDialog_GeneratedInjector,
      GmOnlineShopNoticeDialog_GeneratedInjector,
      GmMusicListContainerFragment_GeneratedInjector,
      BaseGmMusicListFragment_GeneratedInjector,
      GmMusicListAllFragment_GeneratedInjector,
      GmMusicListRecentFragment_GeneratedInjector,
      GmMusicListStoryFragment_GeneratedInjector,
      NewDiceFragment_GeneratedInjector,
      NewNoteFragment_GeneratedInjector,
      EditNoteFragment_GeneratedInjector,
      NoteFragment_GeneratedInjector,
      RuleListFragment_GeneratedInjector,
      BaseGameSettingMenuDialog_GeneratedInjector,
      GmOldGameSettingMenuDialog_GeneratedInjector,
      UsNewGameSettingMenuDialog_GeneratedInjector,
      UsOldGameSettingMenuDialog_GeneratedInjector,
      BaseFeedbackDetailByChannelFragment_GeneratedInjector,
      BaseFeedbackDetailFragment_GeneratedInjector,
      BaseFeedbackSuccessFragment_GeneratedInjector,
      FeedbackListFragment_GeneratedInjector,
      OfficialStartGameDialog_GeneratedInjector,
      GamePushMessageDialogFragment_GeneratedInjector,
      InputInviteCodeFragment_GeneratedInjector,
      InputSexFragment_GeneratedInjector,
      InputPhoneFragment_GeneratedInjector,
      InputVerCodeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LoginPhoneAreaFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      CallBoardFragment_GeneratedInjector,
      NewNoticeDialogFragment_GeneratedInjector,
      NewNoticeWithImageDialogFragment_GeneratedInjector,
      NoticeDetailFragment_GeneratedInjector,
      EmailDescDialog_GeneratedInjector,
      EmailDetailDialog_GeneratedInjector,
      EmailFragment_GeneratedInjector,
      EmailPopupBigitemDialog_GeneratedInjector,
      EmailPopupItemDialog_GeneratedInjector,
      EmailPopupMoneyDialog_GeneratedInjector,
      EmailReciveAllDialog_GeneratedInjector,
      EmailSelectRoleDialog_GeneratedInjector,
      BaseGmInfoFragment_GeneratedInjector,
      SurveyFragment_GeneratedInjector,
      InviteChuxinbaoxiaDialog_GeneratedInjector,
      InviteDialogFragment_GeneratedInjector,
      InviteFragment_GeneratedInjector,
      InviteShareTypeDialog_GeneratedInjector,
      IviteCityDialog_GeneratedInjector,
      IviteDescDialog_GeneratedInjector,
      IviteShopDialog_GeneratedInjector,
      InviteLogFragment_GeneratedInjector,
      InviteMeFragment_GeneratedInjector,
      MyInviteFragment_GeneratedInjector,
      RewardGmFragment_GeneratedInjector,
      RewardGmOptionsPopup_GeneratedInjector,
      RewardGmSuccessFragment_GeneratedInjector,
      CustomPayAmountFragment_GeneratedInjector,
      PayOptionsPopup_GeneratedInjector,
      PaySuccessDialogFragment_GeneratedInjector,
      SupportContainerFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector,
      BaseMineFragment_GeneratedInjector,
      FansListFragment_GeneratedInjector,
      FollowAndFansFragment_GeneratedInjector,
      FollowListFragment_GeneratedInjector,
      RuleChapterDrawerFragment_GeneratedInjector,
      RuleContentFragment_GeneratedInjector,
      RuleFragmentNew_GeneratedInjector,
      RuleFragment_GeneratedInjector,
      SelectServerFragment_GeneratedInjector,
      InviteCodeAllUsedFragment_GeneratedInjector,
      InviteCodeCopyFragment_GeneratedInjector,
      InviteCodeHistoryFragment_GeneratedInjector,
      InviteRegisterFragment_GeneratedInjector,
      ServerSelectionDialog_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      GameUIModeFragment_GeneratedInjector,
      ShieldUsersFragment_GeneratedInjector,
      ShopToolBoxFragment_GeneratedInjector,
      ShopListFragment_GeneratedInjector,
      ShopOrderFragment_GeneratedInjector,
      ShopOrderSelectCalendarDialog_GeneratedInjector,
      CreateShopOrderAdvancedFragment_GeneratedInjector,
      CreateShopOrderBaseFragment_GeneratedInjector,
      CreateShopOrderBasicFragment_GeneratedInjector,
      ShopOrderSelectDateDialog_GeneratedInjector,
      ShopOrderSelectStoryDialog_GeneratedInjector,
      ShopOrderSelectTimeDialog_GeneratedInjector,
      ShopSelectGmFragment_GeneratedInjector,
      ShopOrderRetentionFragment_GeneratedInjector,
      EditUserInfoFragment_GeneratedInjector,
      ItemSelectSexFragment_GeneratedInjector,
      UserHeadSelectFragment_GeneratedInjector,
      AllStoryFragment_GeneratedInjector,
      HomeStoryFragment_GeneratedInjector,
      CreateRoomContainerFragment_GeneratedInjector,
      CreateRoomFragment_GeneratedInjector,
      ConfirmCustomServerInfoFragment_GeneratedInjector,
      GmCustomServerIdFragment_GeneratedInjector,
      InputCustomServerIdFragment_GeneratedInjector,
      GmHomeContainerFragment_GeneratedInjector,
      GmHomeFragment_GeneratedInjector,
      GmMineContainerFragment_GeneratedInjector,
      GmMineFragment_GeneratedInjector,
      GmGmInfoFragment_GeneratedInjector,
      GmRewardListFragment_GeneratedInjector,
      GmMyStoryFragment_GeneratedInjector,
      GmStorysContainerFragment_GeneratedInjector,
      NetworkSecurityInputRoomIdFragment_GeneratedInjector,
      NetworkSecurityRoomsFragment_GeneratedInjector,
      GmRoomsContainerFragment_GeneratedInjector,
      GmRoomsFragment_GeneratedInjector,
      StoryChapterDrawerFragment_GeneratedInjector,
      StoryFragment_GeneratedInjector,
      StoryItemDrawerFragment_GeneratedInjector,
      StoryOutRoomContainerFragment_GeneratedInjector,
      StoryChapterChildFragment_GeneratedInjector,
      StoryLinkFragment_GeneratedInjector,
      GmWorkBenchFragment_GeneratedInjector,
      GmWorkColorExplainDialog_GeneratedInjector,
      GmWorkOrderFragment_GeneratedInjector,
      GmWorkOrderUserDialog_GeneratedInjector,
      GmWorkPlanFragment_GeneratedInjector,
      GmWorkPlanInfoDialog_GeneratedInjector,
      GmShopPlanFragment_GeneratedInjector,
      GmStoryPlanFragment_GeneratedInjector,
      GmWorkOrderOnlineFragment_GeneratedInjector,
      OtherGmListFragment_GeneratedInjector,
      GmCheckRoleItemBagFragment_GeneratedInjector,
      GmCheckRoleItemStorageFragment_GeneratedInjector,
      GmItemInfoCheckRoleDialog_GeneratedInjector,
      GmItemInfoCheckRoleForCheckDialog_GeneratedInjector,
      GmRoleCardFragment_GeneratedInjector,
      GmCheckRoleCardTopFragment_GeneratedInjector,
      GmControlFragment_GeneratedInjector,
      GmDefeatedRoleConfirmFragment_GeneratedInjector,
      GmFunctionFragment_GeneratedInjector,
      GmSelectDefeatedRoleFragment_GeneratedInjector,
      UsDefeatResultFragment_GeneratedInjector,
      GmAwardExpFragment_GeneratedInjector,
      GmDiceFragment_GeneratedInjector,
      GmAddShopGoodsContainerFragment_GeneratedInjector,
      GmAddShopGoodsFragment_GeneratedInjector,
      GmCreateItemAdvancedFragment_GeneratedInjector,
      GmCreateItemBasicFragment_GeneratedInjector,
      GmCustomItemInfoDialog_GeneratedInjector,
      GmItemCustomFragment_GeneratedInjector,
      GmItemCustomMultSelectFragment_GeneratedInjector,
      GmGiveMoneyEditCountDialog_GeneratedInjector,
      GmItemModFragment_GeneratedInjector,
      GmModItemInfoDialog_GeneratedInjector,
      RoomPriceLimitDescDialog_GeneratedInjector,
      GmMyItemFragment_GeneratedInjector,
      GmItemPickFragment_GeneratedInjector,
      GmItemPickMultSelectFragment_GeneratedInjector,
      GmPickItemInfoDialog_GeneratedInjector,
      GmItemShopFragment_GeneratedInjector,
      GmItemShopMultSelectFragment_GeneratedInjector,
      GmShopItemInfoDialog_GeneratedInjector,
      GmItemStoryFragment_GeneratedInjector,
      GmStoryItemInfoDialog_GeneratedInjector,
      GmScanAttrFragment_GeneratedInjector,
      GmScanPfcFragment_GeneratedInjector,
      GmScanSkillFragment_GeneratedInjector,
      RoomStoryContainerFragmentInRoom_GeneratedInjector,
      NetworkSecurityGameClosedFunctionFragment_GeneratedInjector,
      NetworkSecurityRoomSettingMenuDialog_GeneratedInjector,
      GmTestFailFragment_GeneratedInjector,
      GmTestHomePageFragment_GeneratedInjector,
      GmTestQuestionFragment_GeneratedInjector,
      GmTestRuleFragment_GeneratedInjector,
      GmTestSuccessFragment_GeneratedInjector,
      GmTestTimeoutFragment_GeneratedInjector,
      GmTestWaitFragment_GeneratedInjector,
      BaseGuideCreateRoleFragment_GeneratedInjector,
      GuidePublicRoomsFragment_GeneratedInjector,
      GuideStopScrollingTextDialog_GeneratedInjector,
      GuideUsHomeFragment_GeneratedInjector,
      GuideCreateRoleCustomBackgroundFragment_GeneratedInjector,
      GuideCreateRoleRecBackgroundFragment_GeneratedInjector,
      InputCustomItemCodeFragment_GeneratedInjector,
      CustomServerItemInfoDialog_GeneratedInjector,
      CustomServerItemListDialog_GeneratedInjector,
      EnterRoomContainerFragment_GeneratedInjector,
      EnterRoomFragment_GeneratedInjector,
      CreateRoleModeFragment_GeneratedInjector,
      RecommendRolesFragment_GeneratedInjector,
      UsGmPageContainerFragment_GeneratedInjector,
      UsGmPageFragment_GeneratedInjector,
      UsGmPageGmInfoFragment_GeneratedInjector,
      UsGmPageLabelDialog_GeneratedInjector,
      UsGmPageLocationDialog_GeneratedInjector,
      UsGmPageShopDialog_GeneratedInjector,
      UsGmInfoFragment_GeneratedInjector,
      OldUsHomeFragment_GeneratedInjector,
      UsHomeContainerFragment_GeneratedInjector,
      UsHomeFragment_GeneratedInjector,
      UsHomeLocationDialog_GeneratedInjector,
      UsHomeShopDialog_GeneratedInjector,
      ChangeIdentityFailOfficialDialog_GeneratedInjector,
      ChangeIdentityFailPrivateDialog_GeneratedInjector,
      OfficialShopStoryDetailDialog_GeneratedInjector,
      OfficialShopStoryDetailFragment_GeneratedInjector,
      OfficialStoryDetailDialog_GeneratedInjector,
      OfficialStoryDetailFragment_GeneratedInjector,
      OfficialStoryExhibitionFragmentBak_GeneratedInjector,
      OfficialStoryExhibitionFragment_GeneratedInjector,
      ShopStoryDialog_GeneratedInjector,
      ShopStoryLocationDialog_GeneratedInjector,
      ShopStoryShopDialog_GeneratedInjector,
      ShopStoryShopListDialog_GeneratedInjector,
      UserShopListDialog_GeneratedInjector,
      UserMineContainerFragment_GeneratedInjector,
      UserMineFragment_GeneratedInjector,
      UserMineLogFragment_GeneratedInjector,
      UserOnlineShopDialog_GeneratedInjector,
      UserOnlineShopNoticeDialog_GeneratedInjector,
      UserOnlineShopNoticeXingMenDialog_GeneratedInjector,
      UserSuipianChangeJingchenDialog_GeneratedInjector,
      UserCardBuyConfirmDialog_GeneratedInjector,
      UserCardBuyedListFragment_GeneratedInjector,
      UserCardFragment_GeneratedInjector,
      UserCardPaySuccessDialog_GeneratedInjector,
      UserMyCardHistoryListFragment_GeneratedInjector,
      UserMyCardListFragment_GeneratedInjector,
      CraftFragment_GeneratedInjector,
      CraftItemFragment_GeneratedInjector,
      CraftMakeConfirmDialog_GeneratedInjector,
      CraftMakeMaterialDescDialog_GeneratedInjector,
      CraftMakeMaterialDescSSDialog_GeneratedInjector,
      CraftMakeNumDescDialog_GeneratedInjector,
      CraftMakeSuccessDialog_GeneratedInjector,
      CraftMaterialFragment_GeneratedInjector,
      CraftSelectRoleDialog_GeneratedInjector,
      UserJingchenListFragment_GeneratedInjector,
      UserOrderFragment_GeneratedInjector,
      UserOrderUserListDialog_GeneratedInjector,
      UserRaffleFragment_GeneratedInjector,
      UserRaffleGulongDialog_GeneratedInjector,
      UserRaffleLoadingDialogFragment_GeneratedInjector,
      UserRaffleResultDialogFragment_GeneratedInjector,
      UserRaffleResultFiveDialogFragment_GeneratedInjector,
      UserRaffleWishlistDialog_GeneratedInjector,
      UserRaffleLogListFragment_GeneratedInjector,
      UserBagItemsFragment_GeneratedInjector,
      UserBagItemsInfoDialog_GeneratedInjector,
      UserRewardGmListFragment_GeneratedInjector,
      PublicRoomsFragment_GeneratedInjector,
      InputRoomIdFragment_GeneratedInjector,
      UsInputRoomIdFragment_GeneratedInjector,
      CustomServerIntoNoticeDialog_GeneratedInjector,
      InputRoomGmKeyWithOutRoomInfoFragment_GeneratedInjector,
      InputRoomPasswordFragment_GeneratedInjector,
      InputRoomUserKeyFragment_GeneratedInjector,
      InputRoomUserKeyWithOutRoomInfoFragment_GeneratedInjector,
      MisIdEmptyNoticeDialog_GeneratedInjector,
      UsRolesContainerFragment_GeneratedInjector,
      UsRolesFragment_GeneratedInjector,
      CreateRoleFragment_GeneratedInjector,
      EnterRoomCreateRoleFragment_GeneratedInjector,
      HomeCreateRoleFragment_GeneratedInjector,
      RoleSelectHeadFrameFragment_GeneratedInjector,
      RoleSelectHeadNoticeDialog_GeneratedInjector,
      UsOutRoleCardFragment_GeneratedInjector,
      RoleAiImageAddNewDialog_GeneratedInjector,
      RoleAiImageDialog_GeneratedInjector,
      RoleAiImageSelectNewDialog_GeneratedInjector,
      UsRoomsContainerFragment_GeneratedInjector,
      UsRoomsFragment_GeneratedInjector,
      UsDiceFragment_GeneratedInjector,
      ItemOfficialApplyDialog_GeneratedInjector,
      ItemOfficialCheckDescDialog_GeneratedInjector,
      ItemOfficialCheckResonDialog_GeneratedInjector,
      UsBagItemInfoDialog_GeneratedInjector,
      UsItemBagFragment_GeneratedInjector,
      UsItemBagMultSelectFragment_GeneratedInjector,
      UsItemBagOutCardFragment_GeneratedInjector,
      UsItemInfoBagToSubmitDialog_GeneratedInjector,
      ItemBagToStorageContainerFragment_GeneratedInjector,
      ItemBagToStorageFragment_GeneratedInjector,
      UsBagToStorageItemInfoDialog_GeneratedInjector,
      EditCountDialog_GeneratedInjector,
      ItemFragment_GeneratedInjector,
      ItemSelectAttrFragment_GeneratedInjector,
      ItemSortAttrFragment_GeneratedInjector,
      UsCreateItemBasicFragment_GeneratedInjector,
      RoleBigItemDialog_GeneratedInjector,
      FixItemByListDialog_GeneratedInjector,
      FixItemFragment_GeneratedInjector,
      ItemMyFragment_GeneratedInjector,
      UsPickItemFragment_GeneratedInjector,
      UsPickItemInfoDialog_GeneratedInjector,
      UsShopBuyItemInfoDialog_GeneratedInjector,
      UsShopItemFragment_GeneratedInjector,
      UsItemShopSellContainerFragment_GeneratedInjector,
      UsItemShopSellFragment_GeneratedInjector,
      UsItemShopSellItemInfoDialog_GeneratedInjector,
      UsItemStorageFragment_GeneratedInjector,
      UsItemStorageMultSelectFragment_GeneratedInjector,
      UsItemStorageOutCardFragment_GeneratedInjector,
      UsStorageItemInfoDialog_GeneratedInjector,
      InviteDialog_GeneratedInjector,
      JingChenDialogFragment_GeneratedInjector,
      StoryInfoDialog_GeneratedInjector,
      AttrPopup_GeneratedInjector,
      UpdateAllAttrFragment_GeneratedInjector,
      UpdateAttrOfficialNoticeDialog_GeneratedInjector,
      RoleAbilityFragment_GeneratedInjector,
      BaseSkillDialog_GeneratedInjector,
      GmSkillDialog_GeneratedInjector,
      UsSkillDialog_GeneratedInjector,
      CustomSkillFragment_GeneratedInjector,
      ChatLinkShowSkillDialog_GeneratedInjector,
      OfficialSkillBookFragment_GeneratedInjector,
      OfficialSkillDialog_GeneratedInjector,
      OfficialSkillFragmentNew_GeneratedInjector,
      OfficialSkillFragment_GeneratedInjector,
      PfcDialog_GeneratedInjector,
      UpdateAllPfcFragment_GeneratedInjector,
      EditAppearanceFragment_GeneratedInjector,
      RoleBackgroundFragment_GeneratedInjector,
      BaseTraitDialog_GeneratedInjector,
      GmTraitDialog_GeneratedInjector,
      UsGuideTraitDialog_GeneratedInjector,
      UsTraitDialog_GeneratedInjector,
      CustomTraitFragment_GeneratedInjector,
      OfficialTraitFragment_GeneratedInjector,
      GuideRoleCompleteFragment_GeneratedInjector,
      GuideRoleContainerFragment_GeneratedInjector,
      GuideRoleFragment_GeneratedInjector,
      GuideRoleHomePageFragment_GeneratedInjector,
      GuideRoleRuleDescFragment_GeneratedInjector,
      DiscardExpFragment_GeneratedInjector,
      ExpTableFragment_GeneratedInjector,
      LevelTableFragment_GeneratedInjector,
      UpdateLevelNoticeDialogFragment_GeneratedInjector,
      UpdateLevelPopup_GeneratedInjector,
      RoleCardFragment_GeneratedInjector,
      EditExperienceFragment_GeneratedInjector,
      ExperienceDecsPopup_GeneratedInjector,
      UsExperienceDialog_GeneratedInjector,
      FullScreenAvatarFragment_GeneratedInjector,
      RoleCardTopByAiFragment_GeneratedInjector,
      RoleCardTopFragment_GeneratedInjector,
      BuffDialog_GeneratedInjector,
      CustomBuffFragment_GeneratedInjector,
      OfficialBuffFragment_GeneratedInjector,
      BaseUpdateAttrDialog_GeneratedInjector,
      UpdateHpDialog_GeneratedInjector,
      UpdateMpDialog_GeneratedInjector,
      UpdatePotentialDialog_GeneratedInjector,
      EditBasicInfoFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Takes its methods from FragmentComponentBuilder: one that receives the Fragment instance and
    // build, which returns a FragmentC. The fragment passed in becomes available as a binding
    // inside this component, so the injected classes can depend on their own fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for custom views injected without fragment bindings. NewGameBottomBar and
   * RoomBottomBarView are the two classes with injectors here. Since ViewC is a child of
   * ActivityC, those views can receive activity, retained and singleton objects. A fragment-scoped
   * object cannot be given to them, and requesting one would fail Dagger's graph check.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements NewGameBottomBar_GeneratedInjector,
      RoomBottomBarView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewModel component; HiltViewModelFactory builds one for each ViewModel it creates. Each
   * X_HiltModules.BindsModule here adds the binding that constructs one ViewModel to a multibound
   * map, which the factory reads through ViewModelFactoriesEntryPoint. The matching KeyModule sits
   * in ActivityRetainedC, as the AiChatViewModel pair shows. Two classes are simply named
   * GmCheckRoleViewModel_HiltModules. The import resolves that name to checkrolecard.main, so the
   * rolecard.background one must stay fully qualified. Otherwise both entries name one module and
   * the background ViewModel loses its binding.
   */
  @Subcomponent(
      modules = {
          AiChatViewModel_HiltModules.BindsModule.class,
          AiStoryViewModel_HiltModules.BindsModule.class,
          AppViewModel_HiltModules.BindsModule.class,
          BaseConfirmDialogViewModel_HiltModules.BindsModule.class,
          BaseCreateItemViewModel_HiltModules.BindsModule.class,
          BaseGmInfoViewModel_HiltModules.BindsModule.class,
          BaseMagicItemViewModel_HiltModules.BindsModule.class,
          BaseMineViewModel_HiltModules.BindsModule.class,
          CallBoardViewModel_HiltModules.BindsModule.class,
          ChangeIdentityFailOfficialViewModel_HiltModules.BindsModule.class,
          CommonDialogViewModel_HiltModules.BindsModule.class,
          ConfirmCustomServerInfoViewModel_HiltModules.BindsModule.class,
          CraftViewModel_HiltModules.BindsModule.class,
          CreateItemSelectionViewModel_HiltModules.BindsModule.class,
          CreateRoleViewModel_HiltModules.BindsModule.class,
          CreateRoomViewModel_HiltModules.BindsModule.class,
          CreateShopOrderViewModel_HiltModules.BindsModule.class,
          CstomServerItemListViewModel_HiltModules.BindsModule.class,
          CustomBuffViewModel_HiltModules.BindsModule.class,
          CustomServerItemInfoViewModel_HiltModules.BindsModule.class,
          CustomServerItemViewModel_HiltModules.BindsModule.class,
          CustomServerOrderInfoViewModel_HiltModules.BindsModule.class,
          CustomServerOrderViewModel_HiltModules.BindsModule.class,
          CustomSkillViewModel_HiltModules.BindsModule.class,
          CustomTraitViewModel_HiltModules.BindsModule.class,
          DataModItemViewModel_HiltModules.BindsModule.class,
          DataModSkillViewModel_HiltModules.BindsModule.class,
          DataViewModel_HiltModules.BindsModule.class,
          EditAppearanceViewModel_HiltModules.BindsModule.class,
          EditExperienceViewModel_HiltModules.BindsModule.class,
          EditNoteViewModel_HiltModules.BindsModule.class,
          EditUserInfoViewModel_HiltModules.BindsModule.class,
          EmailViewModel_HiltModules.BindsModule.class,
          EnterRoomNavViewModel_HiltModules.BindsModule.class,
          EnterRoomViewModel_HiltModules.BindsModule.class,
          FeedbackDetailViewModel_HiltModules.BindsModule.class,
          FeedbackListViewModel_HiltModules.BindsModule.class,
          FixItemViewModel_HiltModules.BindsModule.class,
          FollowAndFansViewModel_HiltModules.BindsModule.class,
          FreeRoomNoticeViewModel_HiltModules.BindsModule.class,
          FullScreenPictureViewModel_HiltModules.BindsModule.class,
          GamePagesViewModel_HiltModules.BindsModule.class,
          GameSettingMenuViewModel_HiltModules.BindsModule.class,
          GameTopAvatarViewModel_HiltModules.BindsModule.class,
          GameUIViewModel_HiltModules.BindsModule.class,
          GmAllStoryViewModel_HiltModules.BindsModule.class,
          GmAvatarViewModel_HiltModules.BindsModule.class,
          GmAwardExpViewModel_HiltModules.BindsModule.class,
          GmCheckRoleCardTopViewModel_HiltModules.BindsModule.class,
          GmCheckRoleStorageViewModel_HiltModules.BindsModule.class,
          GmCheckRoleViewModel_HiltModules.BindsModule.class,
          com.aldetix.jingtu.ui.pages.player.room.rolecard.background.GmCheckRoleViewModel_HiltModules.BindsModule.class,
          GmCreateItemViewModel_HiltModules.BindsModule.class,
          GmCustomItemInfoViewModel_HiltModules.BindsModule.class,
          GmCustomServerIdViewModel_HiltModules.BindsModule.class,
          GmCustomServerViewModel_HiltModules.BindsModule.class,
          GmDefeatedRoleConfirmViewModel_HiltModules.BindsModule.class,
          GmDiceViewModel_HiltModules.BindsModule.class,
          GmFunctionViewModel_HiltModules.BindsModule.class,
          GmGameOldViewModel_HiltModules.BindsModule.class,
          GmGmInfoViewModel_HiltModules.BindsModule.class,
          GmItemCustomViewModel_HiltModules.BindsModule.class,
          GmItemInfoCheckRoleViewModel_HiltModules.BindsModule.class,
          GmItemModViewModel_HiltModules.BindsModule.class,
          GmItemPickMultViewModel_HiltModules.BindsModule.class,
          GmItemPickViewModel_HiltModules.BindsModule.class,
          GmItemShopAddGoodsViewModel_HiltModules.BindsModule.class,
          GmItemShopViewModel_HiltModules.BindsModule.class,
          GmItemStoryViewModel_HiltModules.BindsModule.class,
          GmMagicItemViewModel_HiltModules.BindsModule.class,
          GmMineViewModel_HiltModules.BindsModule.class,
          GmModItemInfoViewModel_HiltModules.BindsModule.class,
          GmMusicListAllViewModel_HiltModules.BindsModule.class,
          GmMusicListRencentViewModel_HiltModules.BindsModule.class,
          GmMusicListStoryViewModel_HiltModules.BindsModule.class,
          GmMyStoryViewModel_HiltModules.BindsModule.class,
          GmPickItemInfoViewModel_HiltModules.BindsModule.class,
          GmRewardListViewModel_HiltModules.BindsModule.class,
          GmRoomsViewModel_HiltModules.BindsModule.class,
          GmScanPfcViewModel_HiltModules.BindsModule.class,
          GmSelectDefeatedRoleViewModel_HiltModules.BindsModule.class,
          GmShopItemInfoViewModel_HiltModules.BindsModule.class,
          GmShopPlanViewModel_HiltModules.BindsModule.class,
          GmStoryItemInfoViewModel_HiltModules.BindsModule.class,
          GmStoryPlanViewModel_HiltModules.BindsModule.class,
          GmTestHomePageViewModel_HiltModules.BindsModule.class,
          GmTestQuestionViewModel_HiltModules.BindsModule.class,
          GmTestTimeoutViewModel_HiltModules.BindsModule.class,
          GmTestWaitViewModel_HiltModules.BindsModule.class,
          GmWorkOrderOnlineViewModel_HiltModules.BindsModule.class,
          GmWorkOrderViewModel_HiltModules.BindsModule.class,
          GmWorkPlanViewModel_HiltModules.BindsModule.class,
          GuideBackgroundViewModel_HiltModules.BindsModule.class,
          GuideCreateRoleRolesViewModel_HiltModules.BindsModule.class,
          GuideCustomAttrViewModel_HiltModules.BindsModule.class,
          GuideEmptyRoleViewModel_HiltModules.BindsModule.class,
          GuidePfcsViewModel_HiltModules.BindsModule.class,
          GuideRoleViewModel_HiltModules.BindsModule.class,
          GuideViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InputCustomItemCodeViewModel_HiltModules.BindsModule.class,
          InputRoomPasswordViewModel_HiltModules.BindsModule.class,
          InputVercodeViewModel_HiltModules.BindsModule.class,
          InviteCodeCopyViewModel_HiltModules.BindsModule.class,
          InviteCodeHistoryViewModel_HiltModules.BindsModule.class,
          InviteCodeNavViewModel_HiltModules.BindsModule.class,
          InviteLogViewModel_HiltModules.BindsModule.class,
          InviteRegisterViewModel_HiltModules.BindsModule.class,
          InviteViewModel_HiltModules.BindsModule.class,
          ItemMyBagToStorageViewModel_HiltModules.BindsModule.class,
          ItemMyViewModel_HiltModules.BindsModule.class,
          ItemSelectModViewModel_HiltModules.BindsModule.class,
          LoginUIViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainPagesViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ManagerCustomServerViewModel_HiltModules.BindsModule.class,
          MusicViewModel_HiltModules.BindsModule.class,
          NetworkSecurityInputRoomIdViewModel_HiltModules.BindsModule.class,
          NetworkSecurityNavViewModel_HiltModules.BindsModule.class,
          NetworkSecurityRoomsViewModel_HiltModules.BindsModule.class,
          NewGameChatViewModel_HiltModules.BindsModule.class,
          NoteViewModel_HiltModules.BindsModule.class,
          OfficialBuffViewModel_HiltModules.BindsModule.class,
          OfficialSkillViewModel_HiltModules.BindsModule.class,
          OfficialStartGameViewModel_HiltModules.BindsModule.class,
          OfficialStoryExhibitionViewModel_HiltModules.BindsModule.class,
          OfficialTraitViewModel_HiltModules.BindsModule.class,
          OldGameViewModel_HiltModules.BindsModule.class,
          OtherGmViewModel_HiltModules.BindsModule.class,
          PayViewModel_HiltModules.BindsModule.class,
          PersonalHomepageViewModel_HiltModules.BindsModule.class,
          PrivateChatViewModel_HiltModules.BindsModule.class,
          PublicRoomsViewModel_HiltModules.BindsModule.class,
          QQViewModel_HiltModules.BindsModule.class,
          RecommmendRolesViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          RewardGmViewModel_HiltModules.BindsModule.class,
          RoleAbilityViewModel_HiltModules.BindsModule.class,
          RoleAiImageViewModel_HiltModules.BindsModule.class,
          RoleAvatarViewModel_HiltModules.BindsModule.class,
          RoleBackGroundViewModel_HiltModules.BindsModule.class,
          RoleBigItemModel_HiltModules.BindsModule.class,
          RoleCardTopViewModel_HiltModules.BindsModule.class,
          RoleCardViewModel_HiltModules.BindsModule.class,
          RoleSelectHeadViewModel_HiltModules.BindsModule.class,
          RoomChatViewModel_HiltModules.BindsModule.class,
          RuleListViewModel_HiltModules.BindsModule.class,
          SelectServerViewModel_HiltModules.BindsModule.class,
          ServerSelectionViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          ShieldUsersViewModel_HiltModules.BindsModule.class,
          ShopCustomServerViewModel_HiltModules.BindsModule.class,
          ShopOrderRetentionViewModel_HiltModules.BindsModule.class,
          ShopOrderViewModel_HiltModules.BindsModule.class,
          ShopSelectGmViewModel_HiltModules.BindsModule.class,
          ShopStoryShopListViewModel_HiltModules.BindsModule.class,
          ShopToolBoxViewModel_HiltModules.BindsModule.class,
          SkillViewModel_HiltModules.BindsModule.class,
          StoryChildViewModel_HiltModules.BindsModule.class,
          StoryViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          UpdateAllAttrViewModel_HiltModules.BindsModule.class,
          UpdateAllPfcViewModel_HiltModules.BindsModule.class,
          UpdateAttrViewModel_HiltModules.BindsModule.class,
          UpdateBasicInfoViewModel_HiltModules.BindsModule.class,
          UpdateLevelViewModel_HiltModules.BindsModule.class,
          UpdatePtViewModel_HiltModules.BindsModule.class,
          UsBagItemInfoViewModel_HiltModules.BindsModule.class,
          UsBagToStorageItemInfoViewModel_HiltModules.BindsModule.class,
          UsCreateItemViewModel_HiltModules.BindsModule.class,
          UsDiceViewModel_HiltModules.BindsModule.class,
          UsGameNewViewModel_HiltModules.BindsModule.class,
          UsGameOldViewModel_HiltModules.BindsModule.class,
          UsGmInfoViewModel_HiltModules.BindsModule.class,
          UsGmPageViewModel_HiltModules.BindsModule.class,
          UsHomeViewModel_HiltModules.BindsModule.class,
          UsInputRoomIdViewModel_HiltModules.BindsModule.class,
          UsItemBagViewModel_HiltModules.BindsModule.class,
          UsItemInfoBagToSubmitViewModel_HiltModules.BindsModule.class,
          UsItemShopSellInfoViewModel_HiltModules.BindsModule.class,
          UsItemShopSellViewModel_HiltModules.BindsModule.class,
          UsItemStorageViewModel_HiltModules.BindsModule.class,
          UsMagicItemViewModel_HiltModules.BindsModule.class,
          UsMoneyFunctionViewModel_HiltModules.BindsModule.class,
          UsOutRoleCardViewModel_HiltModules.BindsModule.class,
          UsPickItemInfoViewModel_HiltModules.BindsModule.class,
          UsPickItemViewModel_HiltModules.BindsModule.class,
          UsRolesViewModel_HiltModules.BindsModule.class,
          UsRoomsViewModel_HiltModules.BindsModule.class,
          UsShopBuyItemInfoViewModel_HiltModules.BindsModule.class,
          UsShopItemViewModel_HiltModules.BindsModule.class,
          UsStorageItemInfoViewModel_HiltModules.BindsModule.class,
          UserBagItemInfoViewModel_HiltModules.BindsModule.class,
          UserBagItemsViewModel_HiltModules.BindsModule.class,
          UserCardBuyedListViewModel_HiltModules.BindsModule.class,
          UserCardViewModel_HiltModules.BindsModule.class,
          UserJingchenListViewModel_HiltModules.BindsModule.class,
          UserMineViewModel_HiltModules.BindsModule.class,
          UserMyCardListViewModel_HiltModules.BindsModule.class,
          UserOrderViewModel_HiltModules.BindsModule.class,
          UserRaffleLogListViewModel_HiltModules.BindsModule.class,
          UserRaffleViewModel_HiltModules.BindsModule.class,
          UserRewardGmListViewModel_HiltModules.BindsModule.class,
          WechatViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelComponentBuilder supplies the inputs, including the SavedStateHandle of the
    // ViewModel being created, and build. Because each ViewModel gets its own ViewModelC, a
    // @ViewModelScoped object is shared only among the dependencies of that single ViewModel,
    // never between two ViewModels.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-retained component, created under SingletonC and kept across configuration changes.
   * Its two builder modules make ActivityC and ViewModelC its children. UseCaseModule bindings are
   * visible here and in every descendant, but not in SingletonC or ServiceC. Each KeyModule
   * contributes one ViewModel's key, paired with a BindsModule in ViewModelC, and the fully
   * qualified GmCheckRoleViewModel entry follows the same rule as there.
   * ActivityComponentBuilderEntryPoint hands ActivityC's builder to ActivityComponentManager, and
   * the LifecycleModule with its entry point exposes the retained lifecycle.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          AiChatViewModel_HiltModules.KeyModule.class,
          AiStoryViewModel_HiltModules.KeyModule.class,
          AppViewModel_HiltModules.KeyModule.class,
          BaseConfirmDialogViewModel_HiltModules.KeyModule.class,
          BaseCreateItemViewModel_HiltModules.KeyModule.class,
          BaseGmInfoViewModel_HiltModules.KeyModule.class,
          BaseMagicItemViewModel_HiltModules.KeyModule.class,
          BaseMineViewModel_HiltModules.KeyModule.class,
          CallBoardViewModel_HiltModules.KeyModule.class,
          ChangeIdentityFailOfficialViewModel_HiltModules.KeyModule.class,
          CommonDialogViewModel_HiltModules.KeyModule.class,
          ConfirmCustomServerInfoViewModel_HiltModules.KeyModule.class,
          CraftViewModel_HiltModules.KeyModule.class,
          CreateItemSelectionViewModel_HiltModules.KeyModule.class,
          CreateRoleViewModel_HiltModules.KeyModule.class,
          CreateRoomViewModel_HiltModules.KeyModule.class,
          CreateShopOrderViewModel_HiltModules.KeyModule.class,
          CstomServerItemListViewModel_HiltModules.KeyModule.class,
          CustomBuffViewModel_HiltModules.KeyModule.class,
          CustomServerItemInfoViewModel_HiltModules.KeyModule.class,
          CustomServerItemViewModel_HiltModules.KeyModule.class,
          CustomServerOrderInfoViewModel_HiltModules.KeyModule.class,
          CustomServerOrderViewModel_HiltModules.KeyModule.class,
          CustomSkillViewModel_HiltModules.KeyModule.class,
          CustomTraitViewModel_HiltModules.KeyModule.class,
          DataModItemViewModel_HiltModules.KeyModule.class,
          DataModSkillViewModel_HiltModules.KeyModule.class,
          DataViewModel_HiltModules.KeyModule.class,
          EditAppearanceViewModel_HiltModules.KeyModule.class,
          EditExperienceViewModel_HiltModules.KeyModule.class,
          EditNoteViewModel_HiltModules.KeyModule.class,
          EditUserInfoViewModel_HiltModules.KeyModule.class,
          EmailViewModel_HiltModules.KeyModule.class,
          EnterRoomNavViewModel_HiltModules.KeyModule.class,
          EnterRoomViewModel_HiltModules.KeyModule.class,
          FeedbackDetailViewModel_HiltModules.KeyModule.class,
          FeedbackListViewModel_HiltModules.KeyModule.class,
          FixItemViewModel_HiltModules.KeyModule.class,
          FollowAndFansViewModel_HiltModules.KeyModule.class,
          FreeRoomNoticeViewModel_HiltModules.KeyModule.class,
          FullScreenPictureViewModel_HiltModules.KeyModule.class,
          GamePagesViewModel_HiltModules.KeyModule.class,
          GameSettingMenuViewModel_HiltModules.KeyModule.class,
          GameTopAvatarViewModel_HiltModules.KeyModule.class,
          GameUIViewModel_HiltModules.KeyModule.class,
          GmAllStoryViewModel_HiltModules.KeyModule.class,
          GmAvatarViewModel_HiltModules.KeyModule.class,
          GmAwardExpViewModel_HiltModules.KeyModule.class,
          GmCheckRoleCardTopViewModel_HiltModules.KeyModule.class,
          GmCheckRoleStorageViewModel_HiltModules.KeyModule.class,
          GmCheckRoleViewModel_HiltModules.KeyModule.class,
          com.aldetix.jingtu.ui.pages.player.room.rolecard.background.GmCheckRoleViewModel_HiltModules.KeyModule.class,
          GmCreateItemViewModel_HiltModules.KeyModule.class,
          GmCustomItemInfoViewModel_HiltModules.KeyModule.class,
          GmCustomServerIdViewModel_HiltModules.KeyModule.class,
          GmCustomServerViewModel_HiltModules.KeyModule.class,
          GmDefeatedRoleConfirmViewModel_HiltModules.KeyModule.class,
          GmDiceViewModel_HiltModules.KeyModule.class,
          GmFunctionViewModel_HiltModules.KeyModule.class,
          GmGameOldViewModel_HiltModules.KeyModule.class,
          GmGmInfoViewModel_HiltModules.KeyModule.class,
          GmItemCustomViewModel_HiltModules.KeyModule.class,
          GmItemInfoCheckRoleViewModel_HiltModules.KeyModule.class,
          GmItemModViewModel_HiltModules.KeyModule.class,
          GmItemPickMultViewModel_HiltModules.KeyModule.class,
          GmItemPickViewModel_HiltModules.KeyModule.class,
          GmItemShopAddGoodsViewModel_HiltModules.KeyModule.class,
          GmItemShopViewModel_HiltModules.KeyModule.class,
          GmItemStoryViewModel_HiltModules.KeyModule.class,
          GmMagicItemViewModel_HiltModules.KeyModule.class,
          GmMineViewModel_HiltModules.KeyModule.class,
          GmModItemInfoViewModel_HiltModules.KeyModule.class,
          GmMusicListAllViewModel_HiltModules.KeyModule.class,
          GmMusicListRencentViewModel_HiltModules.KeyModule.class,
          GmMusicListStoryViewModel_HiltModules.KeyModule.class,
          GmMyStoryViewModel_HiltModules.KeyModule.class,
          GmPickItemInfoViewModel_HiltModules.KeyModule.class,
          GmRewardListViewModel_HiltModules.KeyModule.class,
          GmRoomsViewModel_HiltModules.KeyModule.class,
          GmScanPfcViewModel_HiltModules.KeyModule.class,
          GmSelectDefeatedRoleViewModel_HiltModules.KeyModule.class,
          GmShopItemInfoViewModel_HiltModules.KeyModule.class,
          GmShopPlanViewModel_HiltModules.KeyModule.class,
          GmStoryItemInfoViewModel_HiltModules.KeyModule.class,
          GmStoryPlanViewModel_HiltModules.KeyModule.class,
          GmTestHomePageViewModel_HiltModules.KeyModule.class,
          GmTestQuestionViewModel_HiltModules.KeyModule.class,
          GmTestTimeoutViewModel_HiltModules.KeyModule.class,
          GmTestWaitViewModel_HiltModules.KeyModule.class,
          GmWorkOrderOnlineViewModel_HiltModules.KeyModule.class,
          GmWorkOrderViewModel_HiltModules.KeyModule.class,
          GmWorkPlanViewModel_HiltModules.KeyModule.class,
          GuideBackgroundViewModel_HiltModules.KeyModule.class,
          GuideCreateRoleRolesViewModel_HiltModules.KeyModule.class,
          GuideCustomAttrViewModel_HiltModules.KeyModule.class,
          GuideEmptyRoleViewModel_HiltModules.KeyModule.class,
          GuidePfcsViewModel_HiltModules.KeyModule.class,
          GuideRoleViewModel_HiltModules.KeyModule.class,
          GuideViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InputCustomItemCodeViewModel_HiltModules.KeyModule.class,
          InputRoomPasswordViewModel_HiltModules.KeyModule.class,
          InputVercodeViewModel_HiltModules.KeyModule.class,
          InviteCodeCopyViewModel_HiltModules.KeyModule.class,
          InviteCodeHistoryViewModel_HiltModules.KeyModule.class,
          InviteCodeNavViewModel_HiltModules.KeyModule.class,
          InviteLogViewModel_HiltModules.KeyModule.class,
          InviteRegisterViewModel_HiltModules.KeyModule.class,
          InviteViewModel_HiltModules.KeyModule.class,
          ItemMyBagToStorageViewModel_HiltModules.KeyModule.class,
          ItemMyViewModel_HiltModules.KeyModule.class,
          ItemSelectModViewModel_HiltModules.KeyModule.class,
          LoginUIViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainPagesViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ManagerCustomServerViewModel_HiltModules.KeyModule.class,
          MusicViewModel_HiltModules.KeyModule.class,
          NetworkSecurityInputRoomIdViewModel_HiltModules.KeyModule.class,
          NetworkSecurityNavViewModel_HiltModules.KeyModule.class,
          NetworkSecurityRoomsViewModel_HiltModules.KeyModule.class,
          NewGameChatViewModel_HiltModules.KeyModule.class,
          NoteViewModel_HiltModules.KeyModule.class,
          OfficialBuffViewModel_HiltModules.KeyModule.class,
          OfficialSkillViewModel_HiltModules.KeyModule.class,
          OfficialStartGameViewModel_HiltModules.KeyModule.class,
          OfficialStoryExhibitionViewModel_HiltModules.KeyModule.class,
          OfficialTraitViewModel_HiltModules.KeyModule.class,
          OldGameViewModel_HiltModules.KeyModule.class,
          OtherGmViewModel_HiltModules.KeyModule.class,
          PayViewModel_HiltModules.KeyModule.class,
          PersonalHomepageViewModel_HiltModules.KeyModule.class,
          PrivateChatViewModel_HiltModules.KeyModule.class,
          PublicRoomsViewModel_HiltModules.KeyModule.class,
          QQViewModel_HiltModules.KeyModule.class,
          RecommmendRolesViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          RewardGmViewModel_HiltModules.KeyModule.class,
          RoleAbilityViewModel_HiltModules.KeyModule.class,
          RoleAiImageViewModel_HiltModules.KeyModule.class,
          RoleAvatarViewModel_HiltModules.KeyModule.class,
          RoleBackGroundViewModel_HiltModules.KeyModule.class,
          RoleBigItemModel_HiltModules.KeyModule.class,
          RoleCardTopViewModel_HiltModules.KeyModule.class,
          RoleCardViewModel_HiltModules.KeyModule.class,
          RoleSelectHeadViewModel_HiltModules.KeyModule.class,
          RoomChatViewModel_HiltModules.KeyModule.class,
          RuleListViewModel_HiltModules.KeyModule.class,
          SelectServerViewModel_HiltModules.KeyModule.class,
          ServerSelectionViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          ShieldUsersViewModel_HiltModules.KeyModule.class,
          ShopCustomServerViewModel_HiltModules.KeyModule.class,
          ShopOrderRetentionViewModel_HiltModules.KeyModule.class,
          ShopOrderViewModel_HiltModules.KeyModule.class,
          ShopSelectGmViewModel_HiltModules.KeyModule.class,
          ShopStoryShopListViewModel_HiltModules.KeyModule.class,
          ShopToolBoxViewModel_HiltModules.KeyModule.class,
          SkillViewModel_HiltModules.KeyModule.class,
          StoryChildViewModel_HiltModules.KeyModule.class,
          StoryViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          UpdateAllAttrViewModel_HiltModules.KeyModule.class,
          UpdateAllPfcViewModel_HiltModules.KeyModule.class,
          UpdateAttrViewModel_HiltModules.KeyModule.class,
          UpdateBasicInfoViewModel_HiltModules.KeyModule.class,
          UpdateLevelViewModel_HiltModules.KeyModule.class,
          UpdatePtViewModel_HiltModules.KeyModule.class,
          UsBagItemInfoViewModel_HiltModules.KeyModule.class,
          UsBagToStorageItemInfoViewModel_HiltModules.KeyModule.class,
          UsCreateItemViewModel_HiltModules.KeyModule.class,
          UsDiceViewModel_HiltModules.KeyModule.class,
          UsGameNewViewModel_HiltModules.KeyModule.class,
          UsGameOldViewModel_HiltModules.KeyModule.class,
          UsGmInfoViewModel_HiltModules.KeyModule.class,
          UsGmPageViewModel_HiltModules.KeyModule.class,
          UsHomeViewModel_HiltModules.KeyModule.class,
          UsInputRoomIdViewModel_HiltModules.KeyModule.class,
          UsItemBagViewModel_HiltModules.KeyModule.class,
          UsItemInfoBagToSubmitViewModel_HiltModules.KeyModule.class,
          UsItemShopSellInfoViewModel_HiltModules.KeyModule.class,
          UsItemShopSellViewModel_HiltModules.KeyModule.class,
          UsItemStorageViewModel_HiltModules.KeyModule.class,
          UsMagicItemViewModel_HiltModules.KeyModule.class,
          UsMoneyFunctionViewModel_HiltModules.KeyModule.class,
          UsOutRoleCardViewModel_HiltModules.KeyModule.class,
          UsPickItemInfoViewModel_HiltModules.KeyModule.class,
          UsPickItemViewModel_HiltModules.KeyModule.class,
          UsRolesViewModel_HiltModules.KeyModule.class,
          UsRoomsViewModel_HiltModules.KeyModule.class,
          UsShopBuyItemInfoViewModel_HiltModules.KeyModule.class,
          UsShopItemViewModel_HiltModules.KeyModule.class,
          UsStorageItemInfoViewModel_HiltModules.KeyModule.class,
          UseCaseModule.class,
          UserBagItemInfoViewModel_HiltModules.KeyModule.class,
          UserBagItemsViewModel_HiltModules.KeyModule.class,
          UserCardBuyedListViewModel_HiltModules.KeyModule.class,
          UserCardViewModel_HiltModules.KeyModule.class,
          UserJingchenListViewModel_HiltModules.KeyModule.class,
          UserMineViewModel_HiltModules.KeyModule.class,
          UserMyCardListViewModel_HiltModules.KeyModule.class,
          UserOrderViewModel_HiltModules.KeyModule.class,
          UserRaffleLogListViewModel_HiltModules.KeyModule.class,
          UserRaffleViewModel_HiltModules.KeyModule.class,
          UserRewardGmListViewModel_HiltModules.KeyModule.class,
          WechatViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedComponentBuilder supplies the methods Dagger implements here. Each build
    // call yields a new retained component with its own set of @ActivityRetainedScoped instances.
    // A second component built for the same activity would therefore not share objects with the
    // first.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements IMService_GeneratedInjector,
      MusicService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentBuilder declares the Service-receiving method and build. The service
     * instance passed in becomes a binding inside ServiceC, so objects created for that service
     * can depend on it.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Activity-lifetime component under ActivityRetainedC. FragmentCBuilderModule and
   * ViewCBuilderModule make FragmentC and ViewC its children. HiltWrapper_ActivityModule exposes
   * the activity instance to bindings here and below. GameActivity, MainActivity, WXEntryActivity
   * and WXPayEntryActivity are injected through their injector interfaces. The builder entry
   * points let the fragment and view managers fetch child builders. The two ViewModel entry points
   * let the activity's default factory reach the ViewModelC builder inherited from
   * ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements GameActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      WXEntryActivity_GeneratedInjector,
      WXPayEntryActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentBuilder declares the activity-receiving method and build. The
    // ActivityRetainedC that supplies this builder must already exist, which ties every activity
    // component to the retained component of the same activity.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Component(
      modules = {
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          NetworkModule.class,
          PersistenceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
