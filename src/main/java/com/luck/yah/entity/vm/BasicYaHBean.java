/*
 * Gson target for the basic-data answer. userInfo, gifts and banners are entity types, so they
 * already have their tables' row shapes without conversion. productInfo and countryInfo are plain
 * beans. Any section missing from the answer comes back null from its getter.
 */
package com.luck.yah.entity.vm;

import com.google.gson.annotations.SerializedName;
import com.luck.yah.entity.room.data.BannersYaHEntity;
import com.luck.yah.entity.room.data.BasicYaHEntity;
import com.luck.yah.entity.room.data.GiftsYaHEntity;
import com.luck.yah.entity.room.data.UserYaHEntity;

import java.util.List;

/**
 * Answer of basic-data: settings, the user, gifts, shop, countries and banners.
 */
public class BasicYaHBean {

    private BasicYaHEntity basicData;
    private UserYaHEntity userInfo;
    private ProductInfoYaHBean productInfo;
    private CountryInfoDTO countryInfo;
    /**
     * List of gift rows; null, not empty, when the answer omits gifts.
     */
    private List<GiftsYaHEntity> gifts;
    /**
     * Same element type that BannerYaHDao.insertList takes.
     */
    private List<BannersYaHEntity> banners;

    public BasicYaHEntity getBasicData() {
        return basicData;
    }

    public UserYaHEntity getUserInfo() {
        return userInfo;
    }

    public ProductInfoYaHBean getProductInfo() {
        return productInfo;
    }

    public CountryInfoDTO getCountryInfo() {
        return countryInfo;
    }

    public List<GiftsYaHEntity> getGifts() {
        return gifts;
    }

    public List<BannersYaHEntity> getBanners() {
        return banners;
    }

    /**
     * The user's country and region, and the countries offering payment channels.
     */
    public static class CountryInfoDTO {
        private String country;
        private String region;
        /**
         * Null when the answer omits countries.
         */
        private List<CountriesDTO> countries;

        public String getCountry() {
            return country;
        }

        public String getRegion() {
            return region;
        }

        public List<CountriesDTO> getCountries() {
            return countries;
        }

        /**
         * Extends BaseYaHBean so a country list can go into an Intent extra and bind to views.
         */
        public static class CountriesDTO extends BaseYaHBean {
            /**
             * The JSON key is name while the field is nameX, so the field can be renamed without
             * breaking the mapping, but removing the annotation breaks it.
             */
            @SerializedName("name")
            private String nameX;
            private String showName;
            private String iconUrl;
            /**
             * Local: the country picked in the pay dialog.
             */
            private boolean selectCountry;

            public CountriesDTO() {
            }

            /**
             * Builds an entry in code, for example a preselected one with selectCountry true.
             */
            public CountriesDTO(String nameX, String showName, String iconUrl, boolean selectCountry) {
                this.nameX = nameX;
                this.showName = showName;
                this.iconUrl = iconUrl;
                this.selectCountry = selectCountry;
            }

            public String getNameX() {
                return nameX;
            }

            public String getShowName() {
                return showName;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public boolean isSelectCountry() {
                return selectCountry;
            }

            public void setSelectCountry(boolean selectCountry) {
                this.selectCountry = selectCountry;
            }
        }
    }
}
