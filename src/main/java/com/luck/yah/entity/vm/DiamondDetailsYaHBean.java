/*
 * Holds the diamond flow records for a details list and turns each record's raw numbers into
 * display text and a text color. Each FlowsDTO keeps a category id, an amount, a title, a
 * direction flag, a page id and a finish time. getDiamond and getColor both test the same pair of
 * values, a positive diamond and direction 0, so the sign and the color of a row always agree.
 */
package com.luck.yah.entity.vm;

import android.graphics.Color;

import com.luck.yah.entity.utils.TimeYaHUtils;

import java.util.List;

public class DiamondDetailsYaHBean {


    private List<FlowsDTO> flows;

    public List<FlowsDTO> getFlows() {
        return flows;
    }

    public void setFlows(List<FlowsDTO> flows) {
        this.flows = flows;
    }

    public static class FlowsDTO {
        private String categoryId;
        private int diamond;
        private String title;
        private int direction;
        private int pageId;

        /**
         * Adds a sign only when the amount is positive. For example, 5 with direction 0 gives
         * "+5", and 5 with any other direction gives "-5". Zero gives "0", and a negative value
         * such as -3 comes back as "-3" with no extra sign.
         */
        public String getDiamond() {
            if(diamond > 0) {
                if(direction == 0) {
                    return "+" + diamond;
                }else {
                    return "-" + diamond;
                }
            }
            return "" + diamond;
        }

        /**
         * Starts from the default color and switches to the other one only for a positive amount
         * with direction 0. That is the same case getDiamond marks with a plus sign. Zero,
         * negatives and every other direction keep the default.
         */
        public int getColor() {
            int color = Color.parseColor("#1C1C1C");
            if(diamond > 0 && direction == 0) {
                color =  Color.parseColor("#8863FF");
            }
            return color;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Raw time value. It is read only through getFinishedTime, which formats it.
         */
        private long finishedTime;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public int getPageId() {
            return pageId;
        }

        public void setPageId(int pageId) {
            this.pageId = pageId;
        }

        /**
         * Returns text built by TimeYaHUtils.buildTimeTextYaH, not the stored long. No getter
         * exposes the raw value.
         */
        public String getFinishedTime() {
            return TimeYaHUtils.buildTimeTextYaH(finishedTime);
        }

        public void setFinishedTime(long finishedTime) {
            this.finishedTime = finishedTime;
        }
    }
}
