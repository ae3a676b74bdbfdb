package org.bralarex.business.service;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;
import org.bralarex.base.response.model.ResponseModel;

/**
 * 文件上传服务接口类
 */
public interface UploadService {

    /**
     * 上传多个文件
     *
     * @param responseModel
     * @param imgList
     */
    void files(ResponseModel<List<String>> responseModel, MultipartFile[] imgList);

    /**
     * 上传文件
     *
     * @param responseModel
     * @param img
     */
    void file(ResponseModel<String> responseModel, MultipartFile img);
}
