/*
 * Loads the first product row from the Room database and derives country lists, parsed product
 * info, diamond products and price and currency display strings from it. getLocalProduct caches
 * that row in mProductYaHEntity. getProductInfo parses the row's product JSON once and keeps the
 * result in the shared static ConstantYaH.mProductInfo. getCountryAll joins the row's country JSON
 * with a "key#displayName" string-array resource.
 */
package com.gy.ad.pro.utils;

import android.text.TextUtils;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ConstantYaH;
import com.gy.ad.pro.event.ReportYaHEvent;
import com.gy.ad.pro.ui.YaHApplication;
import com.luck.yah.entity.room.data.ProductYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.BasicYaHBean;
import com.luck.yah.entity.vm.ProductInfoYaHBean;
import com.luck.yah.entity.vm.YaHProductInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PayInfoYaHUtil {

    /**
     * Holds the first database row once a query returns rows; it stays null while the table is
     * empty.
     */
    public ProductYaHEntity mProductYaHEntity;

    /**
     * INSTANCE is created once, when getInstance first touches this holder class.
     */
    public static class SingletonHolder {
        public static final PayInfoYaHUtil INSTANCE = new PayInfoYaHUtil();
    }

    public static PayInfoYaHUtil getInstance() {
        return PayInfoYaHUtil.SingletonHolder.INSTANCE;
    }

    /**
     * Output follows the JSON country order; a country whose nameX matches no resource key is
     * dropped. Example: the entry "US#United States", nameX "US" and uCountry "US" give
     * CountriesDTO("US", "United States", iconUrl, true).
     */
    public List<BasicYaHBean.CountryInfoDTO.CountriesDTO> getCountryAll(String uCountry) {
        BasicYaHBean.CountryInfoDTO country  = JsonYaHUtil.parseJsonToBean(getLocalProduct().getCountry(), BasicYaHBean.CountryInfoDTO.class) ;

        // entries of the form "key#displayName"
        String[] language = YaHApplication.contextYaH.getResources().getStringArray(R.array.b);
        Map<String, String> languageHashMap = new HashMap<>();
        // Every entry needs a '#' or str[1] throws; a repeated key keeps the last display name.
        for (int i = 0; i < language.length; i++) {
            String a = language[i];
            String[] str = a.split("#");
            languageHashMap.put(str[0], str[1]);
        }
        List<BasicYaHBean.CountryInfoDTO.CountriesDTO> countrieDTOList = new ArrayList<>();
        for (int i = 0; i < country.getCountries().size(); i++) {
            BasicYaHBean.CountryInfoDTO.CountriesDTO countriesDTO = country.getCountries().get(i);
            // The break stops after the first matching key, so each country adds at most one
            // entry.
            for (String s : languageHashMap.keySet()) {
                boolean isSelect = false;
                if (TextUtils.equals(s, countriesDTO.getNameX())) {
                    isSelect = TextUtils.equals(uCountry, s);
                    BasicYaHBean.CountryInfoDTO.CountriesDTO date = new BasicYaHBean.CountryInfoDTO.CountriesDTO(s, languageHashMap.get(s), countriesDTO.getIconUrl(), isSelect);
                    countrieDTOList.add(date);
                    break;
                }
            }
        }
        return countrieDTOList;
    }

    /**
     * Returns the first entry whose key equals uCountry, or an empty DTO when none does, such as
     * for null or an unknown code.
     */
    public BasicYaHBean.CountryInfoDTO.CountriesDTO getSelectCountry(String uCountry) {

        List<BasicYaHBean.CountryInfoDTO.CountriesDTO> countrieDTOList = getCountryAll(uCountry);
        for (int i = 0; i < countrieDTOList.size(); i++) {
            BasicYaHBean.CountryInfoDTO.CountriesDTO dateStr = countrieDTOList.get(i);
            if (dateStr.isSelectCountry()) {
                return dateStr;
            }

        }
        return new BasicYaHBean.CountryInfoDTO.CountriesDTO();

    }

    public BasicYaHBean.CountryInfoDTO.CountriesDTO getDefaultSelectCountry(){
        return getSelectCountry(BaseUserYaHUtil.getUserCountry());
    }

    /**
     * Once cached, later database changes are not seen until ConstantYaH.mProductInfo is reset.
     */
    public ProductInfoYaHBean getProductInfo() {
        ProductInfoYaHBean infoEntity = ConstantYaH.mProductInfo;
        if (infoEntity != null) {
            return infoEntity;
        }

        ProductYaHEntity entity = getLocalProduct();

        // Every pair of adjacent single quotes is removed before parsing; service and whats ids
        // come from the entity's own fields, not the JSON.
        infoEntity = JsonYaHUtil.parseJsonToBean(entity.getProduct().replace("''", ""), ProductInfoYaHBean.class);
        infoEntity.setServiceId(entity.getServiceId());
        infoEntity.setWhatsId(entity.getWhatsId());

        ConstantYaH.mProductInfo = infoEntity;

        return infoEntity;
    }

    public ProductYaHEntity getLocalProduct() {
        if (mProductYaHEntity == null) {

            List<ProductYaHEntity> list = RoomDBYaH.getInstance(YaHApplication.contextYaH).ProductDao().getAll();
            // An empty table yields a fresh entity that is not cached, so the next call queries
            // again.
            if (list == null || list.size() <= 0) {
                return new ProductYaHEntity();
            } else {
                mProductYaHEntity = list.get(0);
            }

        }
        return mProductYaHEntity;
    }


    /**
     * A non-empty template is inserted into a string resource with Locale.US; otherwise the result
     * is a leading space plus the normalized micros price.
     */
    public static String getShowPrice(String titleTemplate, long priceMicros) {
        if (!TextUtils.isEmpty(titleTemplate)) {
            return String.format(Locale.US, YaHApplication.contextYaH.getString(R.string.n6), titleTemplate);
        }
        return " " + ReportYaHEvent.normalizePrice(priceMicros);
    }

    /**
     * Pairs with getShowPrice: with a template the currency is empty, so a symbol appears only
     * beside a numeric price.
     */
    public static String getShowCurrency(String titleTemplate, String currency) {
        if (!TextUtils.isEmpty(titleTemplate)) {
            return "";
        }
        return CommonYaHUtil.getCurrencySymbol(currency);
    }

    /**
     * A linear search by productId; a miss returns an empty YaHProductInfo, never null.
     */
    public YaHProductInfo getDiamondProductInfo(String productId) {
        List<YaHProductInfo> diamondList = getProductInfo().getDiamonds();
        for (int i = 0; i < diamondList.size(); i++) {
            YaHProductInfo getBestBaseNews = diamondList.get(i);
            if (TextUtils.equals(getBestBaseNews.getProductId(), productId)) return getBestBaseNews;
        }
        return new YaHProductInfo();
    }
}
