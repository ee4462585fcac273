/*
 * Sends booking requests through KotlinNetApi and reports each result through a lazily created
 * MutableLiveData. Two list queries, one by doctor with filters and one by patient, both post into
 * the same list holder. Both cancel paths post into the same cancel holder, so a screen observing
 * one holder cannot tell which request produced a value. The streams are subscribed as
 * KotlinNetApi returns them, with no scheduler transformer applied here, and every ApiException
 * goes to postException rather than to a holder.
 */
package com.pelvomex.dentist.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.dentist.entity.AddBookReq;
import com.pelvomex.dentist.entity.BookInfo;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.jetpack.AbsViewModel;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BookingCureViewModel extends AbsViewModel {
    private MutableLiveData<BasePageEntity<BookInfo>> listMutableLiveData;
    private MutableLiveData<BookInfo> bookDetailLiveData;
    private MutableLiveData<String> addNewBookingLiveData;
    private MutableLiveData<String> cancelBookingLiveData;

    /**
     * Each holder getter creates its holder on first call and keeps it for the life of the view
     * model; the MutableLiveData return type lets callers post into it as well.
     */
    public MutableLiveData<String> addNewBookingLiveData() {
        if (addNewBookingLiveData == null) {
            addNewBookingLiveData = new MutableLiveData<>();
        }
        return addNewBookingLiveData;
    }

    public MutableLiveData<BookInfo> bookDetailLiveData() {
        if (bookDetailLiveData == null) {
            bookDetailLiveData = new MutableLiveData<>();
        }
        return bookDetailLiveData;
    }

    public MutableLiveData<BasePageEntity<BookInfo>> listMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    public MutableLiveData<String> cancelBookingLiveData() {
        if (cancelBookingLiveData == null) {
            cancelBookingLiveData = new MutableLiveData<>();
        }
        return cancelBookingLiveData;
    }

    /**
     * 添加或编辑预约
     *
     * @param bookEntity 预约实体
     */
    public void addOrModifyBooking(AddBookReq bookEntity) {
        // Both adding and editing go through addBook; the String it emits is posted unchanged to
        // the add holder.
        KotlinNetApi.INSTANCE.addBook(bookEntity).subscribe(new BaseSubscriber<String>() {
            @Override
            protected void onError(ApiException exception) {
                postException(exception);
            }

            @Override
            public void onNext(String bookInfoBasePageEntity) {
                addNewBookingLiveData().postValue(bookInfoBasePageEntity);
            }
        });
    }

    public void queryBookingDetail(long objectId) {
        // The id is turned into text by string concatenation, so 42 is sent as "42".
        KotlinNetApi.INSTANCE.bookDetail("" + objectId).subscribe(new BaseSubscriber<BookInfo>() {
            @Override
            protected void onError(ApiException exception) {
                postException(exception);
            }

            @Override
            public void onNext(BookInfo bookInfo) {
                bookDetailLiveData().postValue(bookInfo);
            }
        });
    }

    public void queryBookList(Long doctorId, int pageNo, int pageSize, String searchField, String startTime, String endTime, List<String> statuses) {
        // Arguments are passed in the order bookList expects, which differs from this method's
        // parameter order: search text and start time come before the doctor id, and the end time
        // and statuses come after the paging values.
        KotlinNetApi.INSTANCE.bookList(searchField, startTime, doctorId, pageNo, pageSize, endTime, statuses)
                .subscribe(new BaseSubscriber<BasePageEntity<BookInfo>>() {
            @Override
            protected void onError(ApiException exception) {
                postException(exception);
            }

            @Override
            public void onNext(BasePageEntity<BookInfo> BookInfoBasePageEntity) {
                listMutableLiveData().postValue(BookInfoBasePageEntity);
            }
        });
    }

    public void queryBookList4Patient(Long patientId, int pageNo, int pageSize) {
        // Posts into the same holder as queryBookList, replacing any doctor list already held.
        KotlinNetApi.INSTANCE.bookListForPatient(patientId, pageNo, pageSize).subscribe(new BaseSubscriber<BasePageEntity<BookInfo>>() {
            @Override
            protected void onError(ApiException exception) {
                postException(exception);
            }

            @Override
            public void onNext(BasePageEntity<BookInfo> BookInfoBasePageEntity) {
                listMutableLiveData().postValue(BookInfoBasePageEntity);
            }
        });
    }

    /**
     * 取消预约
     */
    public void cancelBooking(long id) {
        // Cancels through cancelBookByUser with just the id, whereas cancelBookingByDoctor sends a
        // status change body.
        KotlinNetApi.INSTANCE.cancelBookByUser(id).subscribe(new BaseSubscriber<String>() {
            @Override
            protected void onError(ApiException exception) {
                postException(exception);
            }

            @Override
            public void onNext(String entity) {
                cancelBookingLiveData().postValue(entity);
            }
        });
    }

    public void cancelBookingByDoctor(long objectId) {
        // Builds a JSON body such as {"objectId":42,"status":"CANCEL"}, with the id as a number,
        // and sends it as application/json in UTF-8.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("objectId", objectId);
        jsonObject.addProperty("status", "CANCEL");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        KotlinNetApi.INSTANCE.changeBookState(body).subscribe(new BaseSubscriber<String>() {
            @Override
            protected void onError(ApiException exception) {
                postException(exception);
            }

            @Override
            public void onNext(String entity) {
                cancelBookingLiveData().postValue(entity);
            }
        });
    }
}
