/*
 * Runs a timed multiple-choice test. A 20-minute countdown feeds a time label, and a
 * current-question index drives LiveData for the question, its shown number and its answer text.
 * The flow goes from answerQuestion to nextQuestion: each answer is saved in the repo and shown as
 * feedback, and after the last question completeTest submits the paper and routes to success or
 * failure by score. startTimer must run before closeTimer, exitTest or completeTest, and route and
 * mainPagesViewModel must be set before the timer ends or a submit finishes.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.question

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.GmTestSubmitPaperResp
import com.aldetix.jingtu.data.model.us.GmTestQuestionModel
import com.aldetix.jingtu.data.repo.us.GmTestRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GmTestQuestionViewModel @Inject constructor(
    val repo: GmTestRepo
): BaseViewModel(){
    /**
     * Starts at "20:00" to match the countdown's length before the first tick arrives.
     */
    private val _leavedTime = MutableLiveData<String>("20:00")
    val leavedTime: LiveData<String> = _leavedTime
    /**
     * Calling cancel before startTimer has set this throws UninitializedPropertyAccessException.
     */
    private lateinit var timer: CountDownTimer
    private val _nowQuestionIndex = MutableLiveData<Int>(0)
    val nowQuestionIndex: LiveData<Int> = _nowQuestionIndex
    /**
     * Index 0 is shown as "1".
     */
    val nowQuestionNumber: LiveData<String> = nowQuestionIndex.map {(it+1).toString()}
    /**
     * The count is read from the repo once, when this is first observed, and is not refreshed
     * later.
     */
    val questionNums = liveData<Int> {
        emit(getQuestionNum())
    }
    /**
     * Each change of index fetches that question from the repo again.
     */
    val nowQuestions: LiveData<GmTestQuestionModel> = nowQuestionIndex.map { getQuestion(it)}
    lateinit var mainPagesViewModel: MainPagesViewModel
    lateinit var route: GmTestQuestionFragmentRoute
    /**
     * Maps answer 0 to 3 onto the letters A to D, so answer 2 gives "正确答案: C". A hidden answer
     * gives an empty string.
     */
    val correctAnswer: LiveData<String> = nowQuestions.map {
        if(it.isHideAnswer) return@map ""
        val answer = it.answer
        val string = when(answer){
            0 -> "A"
            1 -> "B"
            2 -> "C"
            3 -> "D"
            else -> ""
        }
        "正确答案: $string"
    }

    fun startTimer() {
        viewModelScope.launch {
            // Each test starts at its first question, whether the last one ended, timed out or was left.
            _nowQuestionIndex.value = 0

            // 20 × 60 × 1000 = 1,200,000 ms, with one tick each second.
            timer = object : CountDownTimer(
                20 * 60 * 1000L,
                1000L
            ) {
                var calTime = 20 * 60 * 1000L

                override fun onTick(leavedMills: Long) {
                    // The tick takes the remaining time from leavedMills, so the label follows
                    // the real deadline even when ticks arrive late or are skipped.
                    calTime = leavedMills
                    val time = getMMSSTimeStr(calTime)
                    _leavedTime.value = time
                }

                // Moves to the timeout page, so route must already be set.
                override fun onFinish() {
                    route.toTimeoutFragment()
                }
            }
            timer.start()
        }
    }

    fun closeTimer(){
        timer.cancel()
    }
    /**
     * Splits milliseconds into minutes and seconds and pads only the seconds: 65,000 gives "1:05",
     * and 1,200,000 gives "20:00".
     */
    fun getMMSSTimeStr(time:Long):String{
        val min = time/60_000
        val sle = (time - min*60_000)/1000

        return if(sle<10)
            "$min:0$sle"
        else
            "$min:$sle"

    }

    /**
     * Stops the countdown and rewinds to the first question without submitting anything.
     */
    fun exitTest(){
        timer.cancel()
        _nowQuestionIndex.value = 0
    }
    private fun getQuestion(index:Int) = repo.getQuestion(index)

    private fun getQuestionNum() = repo.getQuestions().size

    fun completeTest(){
        viewModelScope.launch {
            // Cancelling first stops onFinish from sending the user to the timeout page while the
            // submit is running.
            timer.cancel()
            repo.submitPager()
                .onStart {
                    (App.appContext as App).showLoading()
                }.catch  {
                    (App.appContext as App).destroyLoading()
                    showToast("获取分数错误:${it.message}")
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest {
                    if(it is DataResult.Failure){
                        showToast("获取分数错误:${it.errorMsg}")
                    }
                    if(it is DataResult.Success){

                        val resp = it.value
                        // A score of 80 passes and 79 fails.
                        when{
                            (resp.answerScore >= 80) -> {
                                passedGmTest(resp.answerScore)
                            }
                            else -> {
                                unPassedGmTest(resp.answerScore)
                            }
                        }
                    }
                }
        }
    }

    internal fun passedGmTest(score:Int){
        mainPagesViewModel.toShowPassedGmTest()
        val spUtil = getSpUtil()
        // Saves isPrivateGm = true in the stored user info. If no user info is stored, it stays
        // null.
        spUtil.userInfoModel = getSpUtil().userInfoModel?.apply { isPrivateGm = true }
        route.toSuccessFragment(score = score)
    }

    internal fun unPassedGmTest(score: Int){
        route.toFailFragment(score = score)
    }

    /**
     * With 10 questions, index 8 moves to 9, while index 9 submits the test. The answer highlight
     * is cleared before moving on.
     */
    fun nextQuestion(){
        viewModelScope.launch {
            val current = nowQuestionIndex.value ?: 0
            val size = getQuestionNum()
            if(current < size - 1){
                _toShowCorrectAnswer.value = false
                _nowQuestionIndex.value = current+1
            }else{
                completeTest()
            }
        }
    }

    /**
     * Holds the option to mark as right, which after a wrong pick is the real answer.
     */
    private val _correctSelectionPosition = MutableLiveData<Int>()
    val correctSelectionPosition: LiveData<Int> = _correctSelectionPosition

    /**
     * Holds the option the user picked wrongly.
     */
    private val _wrongSelectionPosition = MutableLiveData<Int>()
    val wrongSelectionPosition: LiveData<Int> = _wrongSelectionPosition

    /**
     * Tells the UI whether to show the answer text from correctAnswer.
     */
    private val _toShowCorrectAnswer = MutableLiveData<Boolean>()
    val toShowCorrectAnswer: LiveData<Boolean> = _toShowCorrectAnswer

    /**
     * Does nothing while nowQuestions has no value yet.
     */
    fun answerQuestion(selectedPosition:Int){
        viewModelScope.launch {

            nowQuestions.value?.let {
                // Saves the choice in the repo before any feedback, so the submitted paper
                // includes it.
                repo.answerQuestion(nowQuestionIndex.value!!, selectedPosition)
                if(!it.isHideAnswer) {
                    if (selectedPosition == it.answer) {
                        _correctSelectionPosition.value = selectedPosition
                    } else {
                        // After a wrong pick, both the real answer and the wrong choice are
                        // marked.
                        _correctSelectionPosition.value = it.answer
                        _wrongSelectionPosition.value = selectedPosition
                    }
                    _toShowCorrectAnswer.value = true
                }else{
                    if (selectedPosition == it.answer) {
                        _correctSelectionPosition.value = selectedPosition
                    } else {
                        // After a wrong pick on a hidden-answer question, only the wrong choice is
                        // marked and the right one stays unknown.
                        _wrongSelectionPosition.value = selectedPosition
                    }
                    _toShowCorrectAnswer.value = false
                    // Questions with a hidden answer move on by themselves after a short pause
                    delay(2_000)
                    nextQuestion()
                }

            }
        }

    }
}
