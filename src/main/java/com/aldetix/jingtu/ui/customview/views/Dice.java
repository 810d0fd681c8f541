/*
 * Rolls a set of dice and draws them on a Canvas. The constructor decodes a single image strip
 * holding six faces side by side. playDice then picks a random face for each die and slices it out
 * of the strip. It records the 1 to 6 values for getNowNum and draws each slice at an offset from
 * the start point.
 */
package com.aldetix.jingtu.ui.customview.views;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import com.aldetix.jingtu.R;

import java.util.Random;

//自定义骰子的类
public class Dice {

    //骰子图片是整张的，按点数切割后显示对应的部分
    private Bitmap diceBitmap;
    private Bitmap[] diceBitmapCount;

    //绘制用的画笔
    //一个random来用于生成随机数，骰子响应
    Paint paint;
    private Random random;

    //整张骰子图片的宽度和高度
    int diceWidth;
    int diceHeight;

    //关于它的平均宽度，因为是一定的，所以用于切割图片，显示对应的骰子数字
    int avgWidth;
    //关于当前的数字
    private int[] nowNum;
    //每一次转骰子都存一下
    static Bitmap[] everyBitmap;

    public Dice(Resources res, int nowDiceNum) {

        //初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);

        //初始化图片
        initBitmap(res);

        //随机数生成器
        random = new Random();
    }

    /**
     * Returns null until playDice has run, and afterwards holds the values from the latest roll.
     */
    public int[] getNowNum() {
        return nowNum;
    }

    /**
     * 骰子属性初始化
     */
    public void initBitmap(Resources res) {
        diceBitmap = BitmapFactory.decodeResource(res, R.drawable.dice);
        //拿到对应的宽度和高度
        diceWidth = diceBitmap.getWidth();
        diceHeight = diceBitmap.getHeight();
        avgWidth = diceWidth / 6;
    }

    /**
     * 从整张骰子图片中截取对应点数的部分
     *
     * @param currentNum
     * @return
     */
    private Bitmap getbitmap(int currentNum) {
        // currentNum runs from -1 to 4, so the slice index runs from 0 to 5. With avgWidth 100,
        // currentNum 1 cuts x 200 to 300, and the face value stored later is 3.
        return Bitmap.createBitmap(diceBitmap, (currentNum + 1) * avgWidth, 0, avgWidth, diceHeight);
    }

    //掷骰子：每颗骰子随机取点数，清空画布后按各自的偏移绘制
    public void playDice(Canvas canvas, int startX, int startY, int[][] startDegree, int diceSize, int nowDiceNum) {

        nowNum = new int[nowDiceNum];
        everyBitmap = new Bitmap[nowDiceNum];

        for (int i = 0; i < nowDiceNum; i++) {

//            获取对应的bitmap
            nowNum[i] = random.nextInt(6) - 1;
            everyBitmap[i] = getbitmap(nowNum[i]);

            //清空画布
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            //换算成1~6的点数
            nowNum[i] += 2;
        }
        for (int i = 0; i < nowDiceNum; i++) {
            //我们的角度，往下是负数
            canvas.drawBitmap(everyBitmap[i], startX + 2 * startDegree[i][0] * diceSize, startY - 2 * startDegree[i][1] * diceSize, paint);
        }

    }
}
