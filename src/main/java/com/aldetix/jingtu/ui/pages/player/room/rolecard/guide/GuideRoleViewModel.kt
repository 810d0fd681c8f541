/*
 * Runs a guide questionnaire: it fetches the questions for a chosen guide type, steps through
 * them, records the option choices, submits the paper and imports the returned answers into a
 * role. Questions and selections are kept in the injected RoleInfoRepo and shown to the view
 * through LiveData. Navigation goes through a GuideRoleRoute, which must be given with setRoute
 * before any navigating method is called. The three network calls share one pattern: show a
 * loading overlay on start, hide it on error or completion, toast any non-empty failure message
 * and act on success.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.GuideRoleSubmitPaperResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.us.GmTestModel
import com.aldetix.jingtu.data.model.us.GmTestQuestionModel
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class GuideRoleViewModel @Inject constructor(val roleInfoRepo: RoleInfoRepo) : BaseViewModel(){
    /**
     * Being lateinit, calling a navigating method before setRoute throws
     * UninitializedPropertyAccessException.
     */
    private lateinit  var route: GuideRoleRoute
    private var _guideType = MutableLiveData<String>()
    var guideType :LiveData<String> = _guideType
    private val _nowQuestionIndex = MutableLiveData<Int>().apply {
        value = 0
    }
    /**
     * Written only by nextQuestion, which stores the index held before each call, even when the
     * index then stays the same.
     */
    private val _lastQuestionIndex = MutableLiveData<Int>().apply {
        value = 0
    }
    val nowQuestionIndex: LiveData<Int> = _nowQuestionIndex
    /**
     * A map only runs while observed. An index at or past the end of the question list yields an
     * empty GmTestQuestionModel through getQuestion.
     */
    val nowQuestions: LiveData<GmTestQuestionModel> = nowQuestionIndex.map {
        getQuestion(it)
    }
    /**
     * One-based label for display, so index 0 shows as "1".
     */
    val nowQuestionNumber: LiveData<String> = nowQuestionIndex.map {
        (it+1).toString()
    }
    /**
     * Set only after a successful question fetch.
     */
    private var _questionNums = MutableLiveData<Int>()
    val questionNums: LiveData<Int> = _questionNums
    private var _guideRoleAnswerList = MutableLiveData<GuideRoleSubmitPaperResp>()
    val guideRoleAnswerList: LiveData<GuideRoleSubmitPaperResp> = _guideRoleAnswerList
    fun getGuideRoleInfo(): GmTestModel {
        return roleInfoRepo.guideRoleInfo
    }
    fun getRoomInfo(): RoomInfoResp{
        return  roleInfoRepo.gameInfo.roomInfoModel
    }


    fun setGuideType(guideType: String) {
        _guideType.value = guideType
    }
    fun setRoute(route: GuideRoleRoute) {
        this.route = route
    }
    /**
     * Clears the saved guide type and replaces the answers with an empty response. The highlight
     * and the index are written only when they differ from 0, so observers get no redundant
     * emission. An index of 0 also lets getGuideRoleQuuestions fetch again.
     */
    fun celanSelect(){
        SpUtil.setGuideType("")
        _guideRoleAnswerList.value = GuideRoleSubmitPaperResp()
        if (_correctSelectionPosition.value != 0){
            _correctSelectionPosition.value = 0
        }
        if (_nowQuestionIndex.value != 0){
            _nowQuestionIndex.value = 0
        }
    }
    fun getQuestionNum():Int{
        return roleInfoRepo.questions.size
    }
    /**
     * Uses -1 as the no-selection highlight, while celanSelect and homeGuideRole reset the
     * highlight to 0.
     */
    fun resetSelect(){
        _correctSelectionPosition.value  = -1
    }

    /**
     * Emits a title line and then a description line for each answer, so two answers give four
     * newline-terminated lines. The result is an empty string when there is no response or the
     * list is empty.
     */
    fun getBkgdDesc():String{
       var bkgText = ""
        guideRoleAnswerList.value?.let {
            val size = guideRoleAnswerList.value!!.guideRoleAnswerList.size
            if (size >0){
                for (i in 0 until size){
                    bkgText+=guideRoleAnswerList.value!!.guideRoleAnswerList[i].answerTitle+"\n"
                    bkgText+=guideRoleAnswerList.value!!.guideRoleAnswerList[i].answerDesc+"\n"
                }
            }
        }
        return bkgText
    }

    /**
     * Checks only the upper bound. An index at or past the end gives a fresh empty model instead
     * of throwing.
     */
    fun getQuestion(index: Int): GmTestQuestionModel{
        if (index < roleInfoRepo.guideRoleInfo.questions.size){
            return roleInfoRepo.guideRoleInfo.questions[index]
        }
        return GmTestQuestionModel()

    }
    private val _isFinish = MutableLiveData<LiveEvent<Boolean>>()
    val isFinish: LiveData<LiveEvent<Boolean>> = _isFinish

    /**
     * Last option added, for the view to highlight.
     */
    private val _correctSelectionPosition = MutableLiveData<Int>()
    val correctSelectionPosition: LiveData<Int> = _correctSelectionPosition
    /**
     * Last option removed, so the view can clear that one option.
     */
    private val _cancelSelectionPosition = MutableLiveData<Int>()
    val cancelSelectionPosition: LiveData<Int> = _cancelSelectionPosition
    fun getGuideRoleQuuestions(guideType: String) {
        // Questions are only fetched when the test has not been started yet
        if (_nowQuestionIndex.value != 0){
            // A test already in progress skips the network and reuses the questions the repo
            // holds.
            route.toStratGuideRoleFragment(guideType)
            return
        }
        viewModelScope.launch {
            // The room's modFlag is passed along with the guide type.
            roleInfoRepo.searchGuideRoleQuestions(guideType,getRoomInfo().modFlag).onStart {
                (App.appContext as App).showLoading()
            }.catch { e ->
                (App.appContext as App).destroyLoading()
                // catch swallows upstream errors after logging, so the flow then completes
                // normally and onCompletion also runs.
                Timber.e("catch: msg:$e")
                e.stackTrace.forEach {
                    Timber.e("$it")
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest { result: DataResult<Any?> ->
                if (result is DataResult.Failure) {
                    result.errorMsg.apply {
                        // Empty failure messages are not toasted but are still logged.
                        if (isNotEmpty()) showToast(result.errorMsg)
                    }
                    Timber.e("fail: ${result.errorMsg}")
                }
                if (result is DataResult.Success) {
                    // The count is read from the repo after success, before navigating, so the
                    // start screen can observe it.
                    _questionNums.value = roleInfoRepo.guideRoleInfo.questions.size
                    route.toStratGuideRoleFragment(guideType)
                }
            }
        }
    }

    /**
     * Setting the index back to 0 makes the next getGuideRoleQuuestions call fetch fresh
     * questions.
     */
    fun homeGuideRole(){
        _nowQuestionIndex.value = 0
        _correctSelectionPosition.value =0
        route.toHomeGuideRoleFragment()
    }

    fun completeGuideRole(guideType: String){
        route.toCompleteGuideRoleFragment(guideType)
    }

    /**
     * Any toType other than 0 or 1 does nothing.
     */
    fun toGuideRoleRuleDesc(toType:Int){
        if (toType == 0){
            route.toTestGuideRuleDescFragment()
        }else if (toType == 1){
            route.toCompleteGuideRuleDescFragment()
        }

    }
    fun getGuideRoleAnswer(){
        viewModelScope.launch {
            roleInfoRepo.submitPager().onStart {
                (App.appContext as App).showLoading()
            }.catch { e ->
                (App.appContext as App).destroyLoading()
                Timber.e("catch: msg:$e")
                e.stackTrace.forEach {
                    Timber.e("$it")
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest { result: DataResult<Any?> ->
                if (result is DataResult.Failure) {
                    result.errorMsg.apply {
                        if (isNotEmpty()) showToast(result.errorMsg)
                    }
                    Timber.e("fail: ${result.errorMsg}")
                }
                if (result is DataResult.Success) {
                    // The success value is cast to the response type. getBkgdDesc and importToRole
                    // read this value.
                    _guideRoleAnswerList.value =  result.value as GuideRoleSubmitPaperResp?
                }
            }

        }
    }
    /**
     * Does nothing if no answer response has been received.
     */
    fun importToRole(closeFun: () -> Unit){
        viewModelScope.launch {
            guideRoleAnswerList.value?.let {
                roleInfoRepo.guideAnswerImportRole(it.guideRoleAnswerList).onStart {
                    (App.appContext as App).showLoading()
                }.catch { e ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach {
                        Timber.e("$it")
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest { result: DataResult<Any?> ->
                    if (result is DataResult.Failure) {
                        result.errorMsg.apply {
                            if (isNotEmpty()) showToast(result.errorMsg)
                        }
                        Timber.e("fail: ${result.errorMsg}")
                    }
                    if (result is DataResult.Success) {
                        // Order on success: the caller's callback runs first, then state is reset,
                        // then the finish event is posted.
                        closeFun()
                        celanSelect()
                        colseFragment()

                    }
                }
            }

        }
    }
    fun colseFragment(){
        // A new LiveEvent is built on every call, so each call posts a fresh value.
        _isFinish.value = LiveEvent(true)
    }
    fun nextQuestion(nextQuestTion: String){
        viewModelScope.launch {
                    _lastQuestionIndex.value = _nowQuestionIndex.value
                    // "-1" means the next question in order, otherwise the question with that id
                    var nextNum = if(nextQuestTion =="-1") {
                        _nowQuestionIndex.value!! + 1
                    }else{
                        // An unknown id gives -1, which the range check below rejects.
                        roleInfoRepo.questions.indexOfFirst {
                            it.id == nextQuestTion
                        }
                    }
                    // With 5 questions, moving past index 4 gives 5, which fails the check, so the
                    // view stays on the last question.
                    if (nextNum >= 0 && nextNum <= getQuestionNum()-1){
                        _nowQuestionIndex.value = nextNum
                    }
        }
    }
    fun answerQuestion(selectedPosition: Int) {
        viewModelScope.launch {
            nowQuestions.value?.let {
                // Single-choice path. With [2] selected, tapping 3 cancels 2 (posting it as the
                // cancelled option), records 3 and highlights 3.
                if (roleInfoRepo.guideRoleInfo.questions[_nowQuestionIndex.value!!].selectionMax == 1){
                    if (roleInfoRepo.guideRoleInfo.questions[_nowQuestionIndex.value!!].usSelections.indexOf(selectedPosition) == -1){
                        if (roleInfoRepo.guideRoleInfo.questions[_nowQuestionIndex.value!!].usSelections.size >0){
                            _cancelSelectionPosition.value = roleInfoRepo.guideRoleInfo.questions[_nowQuestionIndex.value!!].usSelections[0]
                            roleInfoRepo.cancleQuestion(_nowQuestionIndex.value!!,roleInfoRepo.guideRoleInfo.questions[_nowQuestionIndex.value!!].usSelections[0])
                        }
                        roleInfoRepo.answerQuestion(_nowQuestionIndex.value!!,selectedPosition )
                        _correctSelectionPosition.value = selectedPosition
                    }else{
                        // Tapping the option already chosen clears the stored selection and leaves
                        // nothing chosen.
                        _cancelSelectionPosition.value = roleInfoRepo.guideRoleInfo.questions[_nowQuestionIndex.value!!].usSelections[0]
                        roleInfoRepo.cancleQuestion(_nowQuestionIndex.value!!,roleInfoRepo.guideRoleInfo.questions[_nowQuestionIndex.value!!].usSelections[0])

                    }
                }else{
                    // Multi-choice path. A new option is added only while the selections stay
                    // below selectionMax. Any other tap, including a new option when the question
                    // is already at the maximum, takes the cancel branch for that position.
                    if (roleInfoRepo.guideRoleInfo.questions[_nowQuestionIndex.value!!].usSelections
                            .indexOf(selectedPosition) == -1 && roleInfoRepo.guideRoleInfo.questions[_nowQuestionIndex.value!!].usSelections
                            .size < roleInfoRepo.guideRoleInfo.questions[_nowQuestionIndex.value!!].selectionMax){
                        roleInfoRepo.answerQuestion(_nowQuestionIndex.value!!,selectedPosition )
                        _correctSelectionPosition.value = selectedPosition
                    }else{
                        roleInfoRepo.cancleQuestion(_nowQuestionIndex.value!!,selectedPosition )
                        _cancelSelectionPosition.value = selectedPosition
                    }
                }
                // Copies the repo's selection list onto the current nowQuestions value so it
                // matches the repo.
                it.usSelections = roleInfoRepo.guideRoleInfo.questions[_nowQuestionIndex.value!!].usSelections

            }

        }
    }

}
