package com.miribex.courier.dto.http.response;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lombok.Data;

/**
 * 快递公司
 */
@Data
public class Company {
    /**
     * 主键
     */
    private Integer id;

    /**
     * 快递公司名称
     */
    private String name;

    /**
     * 名称拼音，由 PinYinUtil 在本地填入，用于字母索引
     */
    private String word;

    /**
     * Returns a new list sorted by word, ignoring case. Words starting with a letter come first;
     * the rest, and null words, follow. The given list is not changed.
     */
    public static List<Company> getSortedCompanyList(List<Company> list) {
        List<Company> sortList = new ArrayList<>(list);
        sortList.sort(Comparator.comparing((Company company) -> !startsWithLetter(company.getWord()))
                .thenComparing(Company::getWord, Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER)));
        return sortList;
    }

    private static boolean startsWithLetter(String word) {
        if (word == null || word.isEmpty()) {
            return false;
        }
        char first = Character.toUpperCase(word.charAt(0));
        return first >= 'A' && first <= 'Z';
    }
}
