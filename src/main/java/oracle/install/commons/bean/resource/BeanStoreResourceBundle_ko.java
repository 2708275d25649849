/*
 * Supplies Korean text for bean-store error reports through the standard ResourceBundle mechanism.
 * A static table pairs keys that ResourceKey builds from each BeanStoreErrorCode with translated
 * strings. Each code gets three entries: the message, its cause and the suggested action.
 * ListResourceBundle calls getContents to build its lookup map, and callers then fetch strings
 * with getString using the same ResourceKey-derived keys. Placeholders such as {0} are left for
 * the caller to fill in.
 */
package oracle.install.commons.bean.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * ResourceBundle.getBundle selects this class by its _ko suffix when the requested locale's
 * language is Korean. Any key not listed here falls through to the parent bundle on the candidate
 * chain.
 */
public class BeanStoreResourceBundle_ko extends ListResourceBundle {
    /**
     * Holds thirty key/value rows: ten error codes, each with a value, a cause and an action. If
     * two rows shared a key, the later row would replace the earlier one when the map is built.
     * The apostrophes around {0} and {1} are doubled because, under MessageFormat rules, '' prints
     * one apostrophe, while a single one would quote the placeholder and print it literally. For
     * INVALID_TYPE_DEFINITION the Korean wording names bean type {1} before property {0}. The
     * indexes, not the positions, keep the arguments matched, so arguments (name, type) still land
     * in the right places.
     */
    private static final Object[][] contents =
        new Object[][] {{ ResourceKey.value(BeanStoreErrorCode.UNKNOWN_ERROR),
                          "Bean 저장소에 액세스하는 중 예상치 않은 오류가 발생했습니다." },
                        { ResourceKey.cause(BeanStoreErrorCode.UNKNOWN_ERROR),
                          "사용 가능한 추가 정보가 없습니다." },
                        { ResourceKey.action(BeanStoreErrorCode.UNKNOWN_ERROR),
                          "로그를 참조하거나 오라클 고객 지원 센터로 문의하십시오." },
                        { ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_PROPERTY),
                          "Bean 저장소에서 \'\'{0}\'\' 속성에 대한 값을 찾을 수 없습니다." },
                        { ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_PROPERTY),
                          "사용 가능한 추가 정보가 없습니다." },
                        { ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_PROPERTY),
                          "모든 속성이 제공된 Bean 저장소에 있어야 하는 것은 아닙니다. 제공된 속성이 Bean 저장소에 필요하지 않은 경우 이 오류를 무시할 수 있습니다." },
                        { ResourceKey.value(BeanStoreErrorCode.INVALID_TYPE_DEFINITION),
                          "Bean 유형 \'\'{1}\'\'의 이름이 \'\'{0}\'\'인 속성에 대한 유형 정의를 가져올 수 없습니다." },
                        { ResourceKey.cause(BeanStoreErrorCode.INVALID_TYPE_DEFINITION),
                          "사용 가능한 추가 정보가 없습니다." },
                        { ResourceKey.action(BeanStoreErrorCode.INVALID_TYPE_DEFINITION),
                          "Bean 유형의 속성이 올바르게 정의되었는지 확인하십시오." },
                        { ResourceKey.value(BeanStoreErrorCode.INVALID_BEANSTORE),
                          "Bean 저장소가 부적합합니다." },
                        { ResourceKey.cause(BeanStoreErrorCode.INVALID_BEANSTORE),
                          "Bean 저장소가 손상되었거나 기본 데이터 소스에 대한 액세스 권한이 없는지 확인하십시오." },
                        { ResourceKey.action(BeanStoreErrorCode.INVALID_BEANSTORE),
                          "로그를 참조하거나 오라클 고객 지원 센터로 문의하십시오." },
                        { ResourceKey.value(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER),
                          "Bean 저장소 쓰기 장치에 지정된 Bean 저장소가 없으므로 제공된 Bean을 쓸 수 없습니다." },
                        { ResourceKey.cause(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER),
                          "사용 가능한 추가 정보가 없습니다." },
                        { ResourceKey.action(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER),
                          "로그를 참조하거나 오라클 고객 지원 센터로 문의하십시오." },
                        { ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE),
                          "제공된 대상에 Bean 저장소를 저장할 수 없습니다." },
                        { ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE),
                          "대상에 액세스할 수 없거나 Bean 저장소를 저장하는 중 예상치 않은 오류가 발생했습니다." },
                        { ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE),
                          "로그를 참조하거나 오라클 고객 지원 센터로 문의하십시오." },
                        { ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER),
                          "Bean 저장소 읽기 장치 열기 또는 생성을 실패했습니다." },
                        { ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER),
                          "Bean 저장소가 손상되었거나 기본 데이터 소스에 대한 액세스 권한이 없는지 확인하십시오." },
                        { ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER),
                          "로그를 참조하거나 오라클 고객 지원 센터로 문의하십시오." },
                        { ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT),
                          "Bean 저장소의 형식이 지정되지 않았습니다." },
                        { ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT),
                          "사용 가능한 추가 정보가 없습니다." },
                        { ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT),
                          "로그를 참조하거나 오라클 고객 지원 센터로 문의하십시오." },
                        { ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE),
                          "Bean 저장소를 로드할 수 없습니다." },
                        { ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE),
                          "Bean 저장소를 로드하는 중 예상치 않은 오류가 발생했습니다." },
                        { ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE),
                          "로그를 참조하거나 오라클 고객 지원 센터로 문의하십시오." },
                        { ResourceKey.value(BeanStoreErrorCode.INVALID_ARGUMENT),
                          "{0} 인수가 부적합합니다." },
                        { ResourceKey.cause(BeanStoreErrorCode.INVALID_ARGUMENT),
                          "제공된 속성에 대한 인수가 사양, 스키마 또는 규칙을 준수하지 않습니다." },
                        { ResourceKey.action(BeanStoreErrorCode.INVALID_ARGUMENT),
                          "제공된 인수가 필요한 데이터 유형 또는 스키마인지 확인하십시오." } };

    /**
     * ListResourceBundle calls this when it first builds its lookup table, not on every getString
     * call.
     */
    @Override
    protected Object[][] getContents() {
        // Hands back the shared static array itself. ListResourceBundle copies the pairs into its
        // own map, so the order of rows in the array does not affect lookups.
        return contents;
    }
}
