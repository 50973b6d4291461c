/*
 * Retrofit declarations of three form-encoded POST calls returning RxJava Observables: a free-form
 * log map goes to the query host, while fixed formMap fields go to the course host for a paged
 * tutor list and for participant numbers.
 */
package com.ixlavia.geesen.MVP;

import com.ixlavia.geesen.bean.BeanLiveList;
import com.ixlavia.geesen.bean.BeanTutorNumber;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GeesenApiStoris {

   public static String ServerUrl = "http://course-api.example";
    public static String DataUrl = "http://query-api.example";

    /**
     * The absolute URL here overrides the client's base URL, so this call reaches DataUrl even
     * though the client is built on ServerUrl.
     */
    @POST(DataUrl + "/recordLiveLogs")
    @FormUrlEncoded
    Observable<String> recordLogs(
            @FieldMap Map<String,Object> map
            );

    @POST(ServerUrl + "/app/live/student/getTutorList.do")
    @FormUrlEncoded
    Observable<BeanLiveList> addListData(
                @Field("formMap.TERMCOURSE_ID") String courseId,
                @Field("formMap.CLASS_ID") String classId,
                @Field("formMap.USER_ID") String userId,
                @Field("formMap.CHILD_QUERYTYPE") String type,
                @Field("formMap.QUERYTYPE") String queryType,
                @Field("formMap.FROM_DYNA") String dyna,
                @Field("formMap.CURRENTPAGE") String currentpage,
                @Field("formMap.NOMALCOUNT") String pagecount
    );


    /**
     * The userId parameter is sent under ONLINETUTOR_ID, and the type parameter fills FROM_DYNA.
     */
    @POST(ServerUrl + "/app/live/student/participateMems.do")
    @FormUrlEncoded
    Observable<BeanTutorNumber> addNumberData(
                @Field("formMap.TERMCOURSE_ID") String courseId,
                @Field("formMap.CLASS_ID") String classId,
                @Field("formMap.ONLINETUTOR_ID") String userId,
                @Field("formMap.FROM_DYNA") String type
               );
}
